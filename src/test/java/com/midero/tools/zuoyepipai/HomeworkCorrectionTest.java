/*
 * Covers the homework check screens. openFromJs opens MathCorrectionActivity through the React
 * module. A photo then arrives either from the gallery pick or from TakePhoteActivity's camera
 * capture. checkEndsWithItsRetryMessage hands the photo back as an activity result, builds
 * PiGaiResultActivity from the intent that follows, and waits for it to finish with the retry
 * toast.
 */
package com.midero.tools.zuoyepipai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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

    private static ActivityController<MathCorrectionActivity> openFromJs() {
        // AppServer is started without opening a session, and the plain string "tid" is passed as
        // the tid.
        AppServer.start();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool("tid", 1003, "pigai");
        return Robolectric.buildActivity(MathCorrectionActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
    }

    private static void writePhoto(File photo) throws Exception {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 20 bitmap compressed to PNG gives a small, well-formed image file.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The photo handed back to the start screen goes to the check, which the stand-in cannot read. */
    private static void checkEndsWithItsRetryMessage(ActivityController<MathCorrectionActivity> start,
            ShadowActivity.IntentForResult asked, Intent photo) {
        // receiveResult delivers the photo to the start screen's onActivityResult for the request
        // it made, which is what queues the check screen.
        shadowOf(start.get()).receiveResult(asked.intent, Activity.RESULT_OK, photo);
        ActivityController<PiGaiResultActivity> check = Robolectric.buildActivity(PiGaiResultActivity.class,
                shadowOf(start.get()).getNextStartedActivity()).setup();
        // The check screen finishes itself when recognition fails, so this waits for that before
        // looking for the toast.
        Idle.until(() -> check.get().isFinishing());
        assertTrue(ShadowToast.showedCustomToast("拍照速算识别失败，请重试。", android.R.id.message));
        check.pause().stop().destroy();
        start.pause().stop().destroy();
    }

    @Test
    public void aPhotoTheRecognitionServiceCannotReadEndsWithItsRetryMessage() throws Exception {
        ActivityController<MathCorrectionActivity> start = openFromJs();
        // The content view's first child holds the buttons: index 0 opens the camera path and
        // index 1 the gallery pick.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) start.get().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(start.get()).getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_PICK.equals(pick.intent.getAction()));

        File photo = File.createTempFile("homework", ".png");
        writePhoto(photo);
        checkEndsWithItsRetryMessage(start, pick, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void aPhotoFromTheCameraReachesTheCheckAsAFileItCanRead() throws Exception {
        // Registers an activity with a filter for ACTION_IMAGE_CAPTURE in the default category, so
        // that something resolves for the capture intent TakePhoteActivity starts.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(MainApplication.getApp().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(MainApplication.getApp().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        ActivityController<MathCorrectionActivity> start = openFromJs();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) start.get().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(0).performClick();
        ShadowActivity.IntentForResult take = shadowOf(start.get()).getNextStartedActivityForResult();
        ActivityController<TakePhoteActivity> taking = Robolectric.buildActivity(TakePhoteActivity.class, take.intent).setup();
        ShadowActivity.IntentForResult capture = shadowOf(taking.get()).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written where the capture intent's output Uri points, taken by its last
        // path segment inside the external cache directory.
        writePhoto(new File(taking.get().getExternalCacheDir(), output.getLastPathSegment()));
        // The result carries no data, since a camera writing to EXTRA_OUTPUT returns the image
        // through that file.
        shadowOf(taking.get()).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(taking.get().isFinishing());
        // TakePhoteActivity's own result intent is what the start screen receives for its camera
        // request.
        checkEndsWithItsRetryMessage(start, take, shadowOf(taking.get()).getResultIntent());
    }
}
