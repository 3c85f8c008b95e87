// Stand-in for the oral-evaluation service (SOE) whose keys zuoyepipai/PrivateInfo holds, an outside
// scoring service that can't be had here: it takes a recording and the reference text it should
// match and, as it cannot hear speech, recognises nothing in it and scores it 0 on every measure. A
// request without a recording or a text is refused, as the service refuses it.
package soe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class OralEvaluator {

    /** What the service answers, on the main thread. */
    public interface Callback {
        void onResult(Score score);

        void onError(String message);
    }

    /** The measures of one evaluation, each 0 to 100. */
    public static final class Score {
        public final int accuracy;
        public final int fluency;
        public final int completion;
        public final int suggestedScore;

        Score(int accuracy, int fluency, int completion, int suggestedScore) {
            this.accuracy = accuracy;
            this.fluency = fluency;
            this.completion = completion;
            this.suggestedScore = suggestedScore;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public OralEvaluator(String appId, String soeAppId, String secretId, String secretKey, String token) {
    }

    /** Evaluates the recording at audioPath against refText. */
    public void evaluate(String audioPath, String refText, Callback callback) {
        if (TextUtils.isEmpty(audioPath) || TextUtils.isEmpty(refText)) {
            main.post(() -> callback.onError("缺少录音或评测文本"));
            return;
        }
        main.post(() -> callback.onResult(new Score(0, 0, 0, 0)));
    }
}
