// The start command of the app on this machine (README): launches the app under Robolectric, with the
// app-server stand-in up, and prints what the screens show. Run with
// mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package standin.appserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.MainActivity;
import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer.start();
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null) {
            print("host", launcher);
            return;
        }
        Activity consent = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        print("consent", consent);
        System.out.println("> tap 同意使用");
        consent.findViewById(R.id.tv_tongyi).performClick();
        Intent host = shadowOf(consent).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, host).setup().get();
        print("host", main);
        System.out.println("React Native host running: " + (MainApplication.getApp().getReactContext() != null)
                + ", current screen " + MainApplication.getApp().getReactContext().getCurrentActivity().getClass().getSimpleName());
    }

    private static void print(String what, Activity activity) {
        System.out.println("== " + what + " screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            CharSequence text = ((TextView) view).getText();
            System.out.println((view.hasOnClickListeners() ? "[button] " : "") + text);
            if (text instanceof Spanned) {
                for (URLSpan link : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
                    System.out.println("[link] " + text.subSequence(((Spanned) text).getSpanStart(link),
                            ((Spanned) text).getSpanEnd(link)) + " -> " + link.getURL());
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
