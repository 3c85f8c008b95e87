// Test helper: a JS promise that adds what it is given to a list: the resolved value, or the refusal's message.
package standin.appserver;

import com.facebook.react.bridge.Promise;

import java.util.List;

public final class RecordingPromise implements Promise {
    private final List<Object> answers;

    public RecordingPromise(List<Object> answers) {
        this.answers = answers;
    }

    public void resolve(Object value) {
        answers.add(value);
    }

    public void reject(Throwable reason) {
        answers.add(reason.getMessage());
    }

    public void reject(String code, String message) {
        answers.add(message);
    }
}
