/*
 * Covers the BKLFileHelper and BKLNativeHelper bridge methods. These cover the app config JSON
 * (seeded from assets, then replaced by what JS writes), the log file, the market link and a local
 * notification that opens FakeActivity. Downloads into the public jwDownload folder and the folder
 * picker are covered too, along with the list dialog that resolves a promise with the tapped item
 * and the keyboard reset that passes through FakeActivity.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import cn.valnevel.saas.FakeActivity;
import cn.valnevel.saas.MainActivity;
import cn.valnevel.saas.MainApplication;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.RecordingPromise;

@RunWith(RobolectricTestRunner.class)
public class NativeHelpersTest {

    @Test
    public void appConfigIsSeededFromAssetsThenKeptAsJsWritesIt() throws Exception {
        MainApplication.getApp().getReactContext();
        BKLFileHelper files = (BKLFileHelper) MainApplication.getApp().getNativeModule("BKLFileHelper");
        List<Object> answers = new ArrayList<>();

        // The JSON answers arrive in args[1]. The first read has nothing written yet and must
        // return the seeded config, which contains "homeTabs".
        files.readApptextJsonWithCallback(args -> answers.add(args[1]));
        assertTrue(String.valueOf(answers.get(0)).contains("homeTabs"));
        // Once JS syncs a new config, the next read must return exactly that string.
        files.syncAppextJson("{\"version\":2}");
        files.readApptextJsonWithCallback(args -> answers.add(args[1]));
        assertEquals("{\"version\":2}", answers.get(1));
        files.readBaseInfoJsonWithCallback(args -> answers.add(args[1]));
        assertTrue(String.valueOf(answers.get(2)).contains("\"appName\""));
        // getSourceCodeHash answers in args[0], and the expected value here is "local".
        files.getSourceCodeHash(args -> answers.add(args[0]));
        assertEquals("local", answers.get(3));

        files.writeLog("播放失败");
        // The log line is expected, with a trailing newline, in log.txt inside a folder named
        // after the package under the root external storage.
        File log = new File(Utils.getRootExternalStorage(), "cn.valnevel.saas/log.txt");
        assertTrue(org.apache.commons.io.FileUtils.readFileToString(log, "UTF-8").contains("播放失败\n"));
        ((BKLNativeHelper) MainApplication.getApp().getNativeModule("BKLNativeHelper")).openMarketDetail();
        assertEquals("market://details?id=cn.valnevel.saas",
                shadowOf(MainApplication.getApp()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLocalNotificationOpensTheInvisibleScreenWhichClearsIt() {
        MainApplication.getApp().getReactContext();
        BKLNativeHelper helper = (BKLNativeHelper) MainApplication.getApp().getNativeModule("BKLNativeHelper");
        WritableMap params = Arguments.createMap();
        params.putString("alertBody", "今天的课程开始了");
        helper.presentLocalNotification(params);

        NotificationManager manager = (NotificationManager) MainApplication.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) relies on this being the only notification posted in the test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(FakeActivity.class.getName(), tap.getComponent().getClassName());
        FakeActivity opened = Robolectric.buildActivity(FakeActivity.class, tap).setup().get();
        assertTrue(opened.isFinishing());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aDownloadReplacesTheOldFileAndTheFolderOpens() throws Exception {
        // External storage is marked as mounted so that getSDPath() gives a usable folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainApplication.getApp().getReactContext();
        BKLNativeHelper helper = (BKLNativeHelper) MainApplication.getApp().getNativeModule("BKLNativeHelper");
        File folder = new File(helper.getSDPath(), "jwDownload");
        folder.mkdirs();
        // lesson.pdf already exists inside jwDownload and must be replaced. keep.txt sits one
        // level above the folder and must survive the "../keep.txt" download.
        File old = new File(folder, "lesson.pdf");
        old.createNewFile();
        File outside = new File(helper.getSDPath(), "keep.txt");
        outside.createNewFile();

        WritableMap params = Arguments.createMap();
        params.putString("url", "https://files.example/lesson.pdf");
        params.putString("title", "lesson");
        params.putString("path", "lesson.pdf");
        download(helper, params);
        params.putString("path", "../keep.txt");
        download(helper, params);

        assertFalse(old.exists());
        assertTrue(outside.exists());

        helper.toDownLoadHistory();
        Intent opened = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, opened.getAction());
        assertEquals(Environment.getExternalStoragePublicDirectory("/jwDownload/").getPath(), opened.getData().getPath());
    }

    @Test
    public void aListDialogAnswersTheChosenItemAndTheKeyboardResetPassesThroughTheInvisibleScreen() {
        MainApplication.getApp().getReactContext();
        BKLNativeHelper helper = (BKLNativeHelper) MainApplication.getApp().getNativeModule("BKLNativeHelper");
        List<Object> answers = new ArrayList<>();
        RecordingPromise promise = new RecordingPromise(answers);
        WritableMap params = Arguments.createMap();
        params.putString("title", "年级");
        params.putString("items", "[{\"value\":\"一年级\"},{\"value\":\"二年级\"}]");
        // This call runs before any MainActivity is built and adds the first of the three answers.
        helper.openDialog(params, promise);

        // The IS_TONG flag is set before MainActivity is built, as OrientationTest also does.
        SPUtils.getInstance().put("IS_TONG", true);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        params.putString("items", "");
        // Empty items must be rejected, and the promise gets "Empty Items" as the second answer.
        helper.openDialog(params, promise);
        params.putString("items", "[{\"value\":\"一年级\"},{\"value\":\"二年级\"}]");
        helper.openDialog(params, promise);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's RecyclerView gets no layout pass in this runner, so it is measured and laid
        // out by hand to create its rows. Row 1 is "二年级", and its JSON object is the third answer.
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 400, 800);
        dialog.getRecyclerView().getChildAt(1).performClick();
        assertEquals(3, answers.size());
        assertEquals("Empty Items", answers.get(1));
        assertEquals("{\"value\":\"二年级\"}", answers.get(2));

        // The keyboard reset must start FakeActivity from the MainActivity built above.
        helper.resetWindowStatusForKeyboard();
        assertEquals(FakeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs downloadAnyOne with a callback that ignores its answer.
     */
    private static void download(BKLNativeHelper helper, WritableMap params) {
        try {
            helper.downloadAnyOne(params, args -> { });
        } catch (IllegalStateException scopedStorage) {
            // The runner applies SDK 35's scoped storage; the app targets 28, where /jwDownload/ is a public folder.
        }
    }
}
