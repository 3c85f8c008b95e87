/*
 * Two casting paths. In the first, a video address from the React module opens
 * DeviceSearchActivity; the single device in its list is connected and told to play. Both steps
 * are seen only through messages captured by ShadowLog. In the second, the search screen's title
 * bar help button opens DeviceSearchHelpActivity, whose WebView loads the casting guide.
 */
package com.midero.tools.throwingscreen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.midero.tools.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class CastToTvTest {

    @Test
    public void aVideoFromJsIsPlayedOnTheTvFoundAndConnected() {
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).showInTv("https://video.example/lesson1.mp4");
        ActivityController<DeviceSearchActivity> search = Robolectric.buildActivity(DeviceSearchActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView tvs = search.get().findViewById(R.id.recyclerView_device_list);
        // Exactly one device is expected, so the first child below is that device's row.
        Idle.until(() -> tvs.getAdapter() != null && tvs.getAdapter().getItemCount() == 1);
        tvs.measure(0, 0);
        tvs.layout(0, 0, 1080, 1920);
        tvs.getChildAt(0).findViewById(R.id.btn_connect_and_play).performClick();
        // Playing is observed only through the log, so this polls ShadowLog until a message names
        // the same address that showInTv was given.
        Idle.until(() -> ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains("play https://video.example/lesson1.mp4")));
        // A connect message must also have been logged, since the play message alone would not
        // show that a connection was made.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).startsWith("connect ")));
        search.pause().stop().destroy();
    }

    @Test
    public void theSearchScreensHelpOpensTheCastingGuide() {
        MainApplication.getApp().getReactContext();
        ActivityController<DeviceSearchActivity> search = Robolectric.buildActivity(DeviceSearchActivity.class,
                new android.content.Intent(MainApplication.getApp(), DeviceSearchActivity.class).putExtra("url", "https://video.example/a.mp4")).setup();
        ((android.view.ViewGroup) search.get().findViewById(R.id.title_bar_search)).getChildAt(2).performClick();
        android.content.Intent help = shadowOf(search.get()).getNextStartedActivity();
        ActivityController<DeviceSearchHelpActivity> guide = Robolectric.buildActivity(DeviceSearchHelpActivity.class, help).setup();
        android.webkit.WebView page = Screens.find(guide.get().getWindow().getDecorView(), android.webkit.WebView.class);
        // ShadowWebView records the last URL passed to loadUrl, so this checks the fixed guide
        // page the help screen opens.
        org.junit.Assert.assertEquals("http://cdn.hpplay.com.cn/h5/app/helpGuide.html", shadowOf(page).getLastLoadedUrl());
        guide.pause().stop().destroy();
        search.pause().stop().destroy();
    }
}
