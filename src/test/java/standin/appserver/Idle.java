/*
 * Polls a condition for up to ten seconds of wall-clock time. Before each check it runs all tasks
 * due on the Robolectric main looper, and between checks it sleeps 20 ms so that work on other
 * threads can post results; if the condition never holds, it fails with an AssertionError.
 */
package standin.appserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the main looper run until a request's answer has been handled. */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets results already posted to the main thread reach the views before
            // the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so callers' lambdas and tests need not
                // declare it.
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
