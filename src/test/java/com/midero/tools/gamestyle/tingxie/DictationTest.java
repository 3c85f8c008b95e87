package com.midero.tools.gamestyle.tingxie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    @Test
    public void theWordsArePreviewedWrittenAndWhatTheEngineCannotReadCountsWrong() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativePratice(72, 180102, "第1课", "第一单元");
        ActivityController<TingXiePreviewActivity> preview = Robolectric.buildActivity(TingXiePreviewActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView words = preview.get().findViewById(R.id.recycle_preview);
        Idle.until(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 1);
        Screens.tap(preview.get(), R.id.btn_preview);
        ActivityController<TingXieCiYuActivity> writing = Robolectric.buildActivity(TingXieCiYuActivity.class,
                shadowOf(preview.get()).getNextStartedActivity()).setup();
        TextView next = writing.get().findViewById(R.id.sb_next);
        // 学校 is written in two squares, one character each.
        assertEquals(View.VISIBLE, writing.get().findViewById(R.id.fl_image_1).getVisibility());
        assertEquals("下一字", next.getText().toString().trim());
        Screens.tap(writing.get(), R.id.sb_next);
        assertEquals("提交", next.getText().toString().trim());
        Screens.tap(writing.get(), R.id.sb_next);
        assertEquals("查看结果", next.getText().toString().trim());
        Screens.tap(writing.get(), R.id.sb_next);
        Intent result = shadowOf(writing.get()).getNextStartedActivity();
        assertEquals(GameResultTingXieActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("right_count", -1));
        writing.pause().stop().destroy();
        preview.pause().stop().destroy();
    }
}
