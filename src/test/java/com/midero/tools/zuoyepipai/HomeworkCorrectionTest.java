package com.midero.tools.zuoyepipai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class HomeworkCorrectionTest {

    @Test
    public void aPhotoTheRecognitionServiceCannotReadEndsWithItsRetryMessage() throws Exception {
        AppServer.start();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool("tid", 1003, "pigai");
        ActivityController<MathCorrectionActivity> start = Robolectric.buildActivity(MathCorrectionActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) start.get().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(start.get()).getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_PICK.equals(pick.intent.getAction()));

        File photo = File.createTempFile("homework", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(start.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ActivityController<PiGaiResultActivity> check = Robolectric.buildActivity(PiGaiResultActivity.class,
                shadowOf(start.get()).getNextStartedActivity()).setup();
        Idle.until(() -> check.get().isFinishing());
        assertTrue(ShadowToast.showedCustomToast("拍照速算识别失败，请重试。", android.R.id.message));
        check.pause().stop().destroy();
        start.pause().stop().destroy();
    }
}
