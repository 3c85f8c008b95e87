/*
 * Tests the class catalog screen. A bought class opened from JS shows its title, three lectures
 * and its teacher, and copies the teacher's WeChat id through a confirm dialog. A material
 * downloads through DownloadManager, its completion broadcast produces a toast, and destroying the
 * screen leaves no receiver for that broadcast. The teacher, assistant and WeChat controls start
 * nothing before the class detail arrives, and the assistant starts nothing in a one-teacher
 * class. The openBoughtClass helper holds the setup the first two tests share.
 */
package com.midero.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.study.ui.CatalogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * Opens class 1 for user 1001 through the module's toLiveDetail and builds the screen from the
     * intent the application started. It returns once the lecture adapter is set and the title has
     * text, the title being the sign that the detail has loaded.
     */
    private static ActivityController<CatalogActivity> openBoughtClass() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toLiveDetail(1);
        ActivityController<CatalogActivity> screen = Robolectric.buildActivity(CatalogActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView lectures = screen.get().findViewById(R.id.list);
        Idle.until(() -> lectures.getAdapter() != null && ((TextView) screen.get().findViewById(R.id.title)).length() > 0);
        return screen;
    }

    @Test
    public void aBoughtClassListsItsLecturesAndCopiesTheTeachersWeChat() {
        ActivityController<CatalogActivity> screen = openBoughtClass();
        assertEquals("三年级数学思维直播班", ((TextView) screen.get().findViewById(R.id.title)).getText().toString());
        assertEquals(3, ((RecyclerView) screen.get().findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("王老师", ((TextView) screen.get().findViewById(R.id.teacherNameValue)).getText().toString());

        screen.get().findViewById(R.id.wx).performClick();
        // The WeChat button opens a dialog. Its submit button copies the id to the clipboard,
        // which is read back below.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wang_math", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // No WeChat app is installed on the test device. The id is still copied, and the toast
        // says WeChat is missing.
        assertTrue(ShadowToast.showedCustomToast("未安装微信,请先安装微信", android.R.id.message));
        screen.pause().stop().destroy();
    }

    @Test
    public void aMaterialIsDownloadedWithTheSystemDownloaderAndItsEndIsReported() {
        // Both storage permissions are granted before the screen opens, so any permission check
        // made on download passes.
        shadowOf(MainApplication.getApp()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CatalogActivity> screen = openBoughtClass();
        // The materials button is checked only once it has a click listener, which it gets after
        // loading.
        Idle.until(() -> screen.get().findViewById(R.id.zl).hasOnClickListeners());
        screen.get().findViewById(R.id.zl).performClick();
        Idle.until(() -> shadowOf(MainApplication.getApp()).getLatestPopupWindow() != null);
        PopupWindow sheet = shadowOf(MainApplication.getApp()).getLatestPopupWindow();
        RecyclerView materials = sheet.getContentView().findViewById(R.id.list);
        // A popup's RecyclerView is not laid out here on its own. Measuring and laying it out at
        // 1080 by 1920 creates the child views that getChildAt(0) needs.
        materials.measure(0, 0);
        materials.layout(0, 0, 1080, 1920);
        assertEquals(2, materials.getAdapter().getItemCount());

        // Clicks the first material, whose URL and title are checked below.
        materials.getChildAt(0).findViewById(R.id.download).performClick();
        DownloadManager downloads = (DownloadManager) screen.get().getSystemService(Context.DOWNLOAD_SERVICE);
        Idle.until(() -> "开始下载".equals(ShadowToast.getTextOfLatestToast()));
        // The test takes the newest request's id as the request count minus one. With a single
        // request, the id is 0.
        long id = shadowOf(downloads).getRequestCount() - 1;
        // The request's URI must be the first material's file.
        assertEquals("https://app.example/files/class1-1.pdf", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        // The title only has to start with the file name, so anything after it does not matter.
        assertTrue(String.valueOf(shadowOf(shadowOf(downloads).getRequest(id)).getTitle()).startsWith("第1讲讲义.pdf"));
        // Sends the completion broadcast the system would send, carrying that id. The screen
        // answers with the download-done toast.
        screen.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Idle.until(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        screen.pause().stop().destroy();
        // After destroy, no receiver remains for the completion action, so the screen unregisters
        // the one it registered.
        assertTrue(shadowOf(MainApplication.getApp()).getReceiversForIntent(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    @Test
    public void theTeachersAndTheWeChatDoNothingBeforeTheClassDetailOrWithoutTheirTeacher() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        // The server knows no class 999, so its detail never arrives.
        CatalogActivity.toThisActivity(MainApplication.getApp(), 999);
        ActivityController<CatalogActivity> screen = Robolectric.buildActivity(CatalogActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        // All three controls are clicked before any detail exists. None may start an activity or
        // show a dialog.
        for (int id : new int[]{R.id.teacherIcon, R.id.assistantIcon, R.id.wx}) {
            screen.get().findViewById(id).performClick();
        }
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        screen.pause().stop().destroy();

        // A class of one teacher has no assistant to show or open.
        CatalogActivity.toThisActivity(MainApplication.getApp(), 4);
        ActivityController<CatalogActivity> alone = Robolectric.buildActivity(CatalogActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        // Waits for the title as the sign that class 4's detail has arrived, then checks the
        // single teacher's name.
        Idle.until(() -> ((TextView) alone.get().findViewById(R.id.title)).length() > 0);
        assertEquals("刘老师", ((TextView) alone.get().findViewById(R.id.teacherNameValue)).getText().toString());
        // With no assistant, tapping the assistant icon starts nothing.
        alone.get().findViewById(R.id.assistantIcon).performClick();
        assertNull(shadowOf(alone.get()).getNextStartedActivity());
        alone.pause().stop().destroy();
    }
}
