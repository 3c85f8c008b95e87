package com.midero.tools.kouyu;

import android.content.Context;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.ToastUtils;
import com.midero.tools.zuoyepipai.PrivateInfo;

import java.io.File;
import java.io.IOException;

import soe.OralEvaluator;

/**
 * Records the user reading a text aloud (Android's recorder, into the app's cache) and has the
 * recording evaluated against the text by the oral-evaluation service whose keys PrivateInfo holds.
 */
class ReadAloud {
    private final File file;
    private final OralEvaluator evaluator = new OralEvaluator(PrivateInfo.appId, PrivateInfo.soeAppId,
            PrivateInfo.secretId, PrivateInfo.secretKey, PrivateInfo.token);
    private MediaRecorder recorder;

    ReadAloud(Context context) {
        file = new File(context.getCacheDir(), "read_aloud.aac");
    }

    boolean isRecording() {
        return recorder != null;
    }

    /** Starts recording; says so and answers false where the recorder cannot start. */
    boolean start() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            failed();
            return false;
        }
        recorder.start();
        return true;
    }

    /** Ends the recording and has it evaluated against the text it should match. */
    void stopAndEvaluate(String text, OralEvaluator.Callback callback) {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            failed();
            return;
        }
        recorder.release();
        recorder = null;
        evaluator.evaluate(file.getPath(), text, callback);
    }

    /** Lets the recorder go and says that the recording failed. */
    private void failed() {
        recorder.release();
        recorder = null;
        ToastUtils.showShort("录音失败");
    }
}
