/*
 * Shows a set of learning tools and launches the matching screen when one is tapped. initView
 * attaches a click listener to eleven views, and BtnClickListener picks the target by view id.
 * Most taps open GameStepFirstActivity with a toolType string and a hasDataBookId number. Two taps
 * open the dictionary search or math correction screen directly, and one id starts nothing. When
 * the view is built, it also logs the external storage root path.
 */
package com.midero.read.RadioFM;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.base.activity.BaseFragment;
import com.midero.tools.cidian.DictSearchActivity;
import com.midero.tools.gamestyle.GameStepFirstActivity;
import com.midero.tools.zuoyepipai.MathCorrectionActivity;

import java.io.File;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.fragment_tool)
public class ToolsFragment  extends BaseFragment {
    /**
     * Creates the fragment with the given argument bundle, which may be null.
     */
    public static ToolsFragment getSupportFragment(Bundle bundle) {
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Each view gets its own listener instance, but the listeners hold no state, so every
        // click goes through the same id switch.
        view.findViewById(R.id.tv_chinese_character_dictation).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_oral).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_cidian).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_diandushu).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_lianzi).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_homework_correcting).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_english_listening).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_spoken_english).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_read).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_test).setOnClickListener(new BtnClickListener());
        view.findViewById(R.id.tv_recite_words).setOnClickListener(new BtnClickListener());
        // Only logs the path, which is null when external storage is not mounted.
        Log.d("debug", "url:"+getSDPath());
    }

    /**
     * Returns the external storage root as a string when the storage state equals MEDIA_MOUNTED,
     * otherwise null.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir != null ? sdDir.toString() : null;
    }

    /**
     * An inner class, so it can call getActivity and startActivity on the enclosing fragment.
     */
    class BtnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                // There is no break here. A tap on tv_read falls through and opens the
                // word-recitation tool with the same extras.
                case R.id.tv_read:

                case R.id.tv_recite_words:
                    //背单词单
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    // toolType tells GameStepFirstActivity which tool to run. hasDataBookId is 13
                    // for every tool except character dictation, which sends 14.
                    intent.putExtra("toolType", "word");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_diandushu:
                    // Tapping this view does nothing.
                    break;
                case R.id.tv_cidian:
                    // Opens the dictionary search with no extras.
                    startActivity(new Intent(getActivity(), DictSearchActivity.class));
                    break;
                case R.id.tv_lianzi:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    intent.putExtra("toolType", "practice");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_oral:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    intent.putExtra("toolType", "oral");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_chinese_character_dictation:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    intent.putExtra("toolType", "write");
                    // The only tool that is sent book id 14.
                    intent.putExtra("hasDataBookId", 14);
                    startActivity(intent);
                    break;
                case R.id.tv_spoken_english:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    intent.putExtra("toolType", "speak");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_english_listening:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    intent.putExtra("toolType", "listen");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_test:
                    intent = new Intent(getActivity(), GameStepFirstActivity.class);
                    // The test button maps to the toolType "training".
                    intent.putExtra("toolType", "training");
                    intent.putExtra("hasDataBookId", 13);
                    startActivity(intent);
                    break;
                case R.id.tv_homework_correcting:
                    // Opens math correction with no extras.
                    startActivity(new Intent(getActivity(), MathCorrectionActivity.class));
                    break;
            }
        }
    }

}
