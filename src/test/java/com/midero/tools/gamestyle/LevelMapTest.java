package com.midero.tools.gamestyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {

    private static ActivityController<GameStepFirstActivity> openTool(String type, int uid) {
        AppServer server = AppServer.start();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool(server.openSession(uid), uid, type);
        Intent opened = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(type, opened.getStringExtra("toolType"));
        return Robolectric.buildActivity(GameStepFirstActivity.class, opened).setup();
    }

    @Test
    public void aToolOpensItsLevelMapWithTheDefaultBooksSectionsAndStars() {
        ActivityController<GameStepFirstActivity> map = openTool("write", 1001);
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // Two units, each a row, then a section and its red packet per section.
        assertEquals(2 + 3 * 2, sections.getAdapter().getItemCount());
        assertEquals("0/9", ((TextView) map.get().findViewById(R.id.tv_current_star)).getText().toString());
        map.pause().stop().destroy();
    }
}
