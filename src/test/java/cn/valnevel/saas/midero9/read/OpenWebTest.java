/*
 * Checks openWeb from JS: the call must start CommonWebActivity, which the test then builds from
 * the captured intent to confirm that the title bar shows the given title and the WebView loaded
 * the given address.
 */
package cn.valnevel.saas.midero9.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.hjq.bar.TitleBar;
import com.midero.base.activity.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenWebTest {

    @Test
    public void jsOpensAPageNativelyWithItsTitle() {
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule"))
                .openWeb("活动规则", "https://app.example/rule.html");
        // openWeb only records a started intent; Robolectric does not launch it, so the activity
        // is built from that intent here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, started).setup().get();

        TitleBar bar = page.findViewById(R.id.title_bar);
        boolean shown = false;
        // The cast assumes each child of the bar is a TextView. It is enough that any one of them
        // shows the title.
        for (int i = 0; i < bar.getChildCount(); i++) {
            shown |= "活动规则".equals(((TextView) bar.getChildAt(i)).getText().toString());
        }
        assertTrue(shown);
        // The WebView is looked up under the progress_view id, and its last loaded URL must be the
        // address passed to openWeb.
        WebView web = page.findViewById(R.id.progress_view);
        assertEquals("https://app.example/rule.html", shadowOf(web).getLastLoadedUrl());
    }
}
