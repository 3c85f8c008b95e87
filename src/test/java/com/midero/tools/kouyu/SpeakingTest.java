package com.midero.tools.kouyu;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {

    @Test
    public void aSpeakingPracticeFromJsListsTheSectionsSentences() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativePratice(70, 1801, "第1课", "第一单元");
        ActivityController<KouYuActivity> speaking = Robolectric.buildActivity(KouYuActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        ListView sentences = (ListView) ((ViewGroup) ((ViewGroup) speaking.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        Idle.until(() -> sentences.getAdapter().getCount() == 2);
        speaking.pause().stop().destroy();
    }
}
