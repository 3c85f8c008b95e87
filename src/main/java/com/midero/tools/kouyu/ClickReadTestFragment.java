package com.midero.tools.kouyu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * One page of the click-read speaking test: the sentence of a track to read aloud. Scoring needs
 * the speech evaluation service, which this build does not have, so the page stays unscored.
 */
public class ClickReadTestFragment extends Fragment {

    public static ClickReadTestFragment getInstance(TracksBean track, int position) {
        ClickReadTestFragment fragment = new ClickReadTestFragment();
        Bundle args = new Bundle();
        args.putString("text", track.getText());
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(getActivity());
        text.setText(getArguments().getString("text"));
        text.setPadding(48, 48, 48, 48);
        root.addView(text);
        Button record = new Button(getActivity());
        record.setText("开始测评");
        record.setOnClickListener(v -> ToastUtils.showShort("测评服务暂不可用"));
        root.addView(record);
        return root;
    }
}
