/*
 * Drives the self-update path of BKLNativeHelper against Robolectric's DownloadManager. A download
 * is enqueued and its id is stored under a key built from the saved version code. Status queries
 * answer through the promise, and a completion broadcast makes the helper report success and start
 * the APK installer. The failure cases are a missing url, a stopped download, and a device that
 * may not install unknown apps, which is sent to the matching settings screen.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.RecordingPromise;

@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {

    /**
     * Both the callback and the promise record into this list, so each test reads their answers in
     * call order. JUnit creates a new instance per test, so the list starts empty every time.
     */
    private final List<Object> answers = new ArrayList<>();

    private final RecordingPromise promise = new RecordingPromise(answers);

    private static void skipDownloadIdZero() {
        // The runner numbers downloads from 0, which the app reads as "none"; a device starts at 1.
        DownloadManager downloads = (DownloadManager) MainApplication.getApp().getSystemService(Context.DOWNLOAD_SERVICE);
        // The placeholder download is enqueued and removed at once only to use up id 0.
        downloads.remove(downloads.enqueue(new DownloadManager.Request(android.net.Uri.parse("https://files.example/none"))));
    }

    @Test
    public void theNewVersionDownloadsReportsItsStateAndInstalls() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.getReactContext();
        skipDownloadIdZero();
        ((ReadReactModule) app.getNativeModule("ReadReactModule")).nativeSaveNewVersionCode(7);
        BKLNativeHelper helper = (BKLNativeHelper) app.getNativeModule("BKLNativeHelper");
        File apk = new File(app.getCacheDir(), "update.apk");
        WritableMap params = Arguments.createMap();
        params.putString("url", "https://files.example/app-7.apk");
        params.putString("title", "update");
        params.putString("path", apk.getPath());
        helper.downloadAndInstallApk(params, args -> answers.add(args[0]));

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The default of 0 is returned when nothing was stored under that key.
        long id = app.getSharedPref().getLong("KEY_DOWNLOAD_APK_ID_7", 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        // The status is set on the shadow request, so the query reports a map whose "status" is
        // RUNNING.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        helper.queryApkDownloadStatusAndReportProgress(promise);
        assertEquals(DownloadManager.STATUS_RUNNING, ((WritableMap) answers.get(0)).getInt("status"));

        // Completion needs the request marked successful, the APK file present and install
        // permission granted. The broadcast then reaches the helper only once the main looper is
        // idled.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        apk.createNewFile();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, answers.get(1));
        // The installer intent must carry the APK MIME type and FLAG_ACTIVITY_NEW_TASK.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aFailedOrStoppedDownloadIsReportedAndUnknownSourcesAreAskedFor() {
        MainApplication app = MainApplication.getApp();
        app.getReactContext();
        BKLNativeHelper helper = (BKLNativeHelper) app.getNativeModule("BKLNativeHelper");
        // A map with no url must fail at once, and the callback gets STATUS_FAILED.
        helper.downloadAndInstallApk(Arguments.createMap(), args -> answers.add(args[0]));
        assertEquals(DownloadManager.STATUS_FAILED, answers.get(0));

        skipDownloadIdZero();
        WritableMap params = Arguments.createMap();
        params.putString("url", "https://files.example/app.apk");
        helper.downloadAndInstallApk(params, args -> answers.add(args[0]));
        // After stopApkDownload, the status query must reject with the message checked below.
        helper.stopApkDownload();
        helper.queryApkDownloadStatusAndReportProgress(promise);
        assertEquals("the apk in the download does not exist", answers.get(1));

        File apk = new File(app.getCacheDir(), "update.apk");
        // With unknown-source installs not allowed, installApk must open the
        // ACTION_MANAGE_UNKNOWN_APP_SOURCES settings screen instead of an installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        Utils.installApk(apk.getPath(), app.getReactContext());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
    }
}
