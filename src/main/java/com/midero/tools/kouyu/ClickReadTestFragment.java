/*
 * Shows one sentence of a click-read test page and lets the user record it and have it scored.
 * getInstance stores the track's text and the page position as arguments. Each button press asks
 * for the microphone permission and then toggles: the first press starts ReadAloud, the second
 * stops it and evaluates the recording against the same text. On a result, the host's progress
 * dialog closes and the page's accuracy, fluency, completion and suggested score go to it joined
 * by underscores. The fragment must sit in a ClickReadTestActivity, because the cast on stopping
 * assumes that host.
 */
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
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import soe.OralEvaluator;

/**
 * One page of the click-read speaking test: the sentence of a track, read aloud and recorded, then
 * evaluated; the page's scores go to ClickReadTestActivity as accuracy_fluency_integrity_standard.
 */
public class ClickReadTestFragment extends Fragment {
    private ReadAloud readAloud;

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
        // A new ReadAloud is made for each created view; the recording state lives in it, not in
        // the fragment.
        readAloud = new ReadAloud(getActivity());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(getActivity());
        text.setText(getArguments().getString("text"));
        text.setPadding(48, 48, 48, 48);
        root.addView(text);
        TextView score = new TextView(getActivity());
        score.setGravity(Gravity.CENTER);
        root.addView(score);
        Button record = new Button(getActivity());
        record.setText("开始测评");
        // The permission is requested on every press, and toggle runs only once it is granted.
        record.setOnClickListener(v -> AndPermission.with(this).runtime().permission(Permission.RECORD_AUDIO)
                .onGranted(permissions -> toggle(record, score))
                .onDenied(permissions -> ToastUtils.showShort("需要录音权限才能测评"))
                .start());
        root.addView(record);
        return root;
    }

    private void toggle(Button record, TextView score) {
        if (!readAloud.isRecording()) {
            // When the recorder cannot start, ReadAloud has already shown a toast, so the button
            // keeps its text.
            if (!readAloud.start()) {
                return;
            }
            record.setText("结束测评");
            return;
        }
        // After a stop ReadAloud is no longer recording, so the next press starts a new recording.
        record.setText("重新测评");
        ClickReadTestActivity test = (ClickReadTestActivity) getActivity();
        test.showProgressDialog();
        readAloud.stopAndEvaluate(getArguments().getString("text"), new OralEvaluator.Callback() {
            @Override
            public void onResult(OralEvaluator.Score result) {
                test.disPro();
                score.setText("得分：" + result.suggestedScore);
                // Example: accuracy 80, fluency 90, completion 100 and a suggested score of 88 are
                // stored as 80_90_100_88.
                test.setPageHadAnswer(getArguments().getInt("position"),
                        result.accuracy + "_" + result.fluency + "_" + result.completion + "_" + result.suggestedScore);
            }

            @Override
            public void onError(String message) {
                // On error the dialog still closes, and the shown score and stored page answer
                // stay as they were.
                test.disPro();
                ToastUtils.showShort(message);
            }
        });
    }
}
