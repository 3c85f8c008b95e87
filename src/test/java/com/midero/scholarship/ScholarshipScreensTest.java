/*
 * Drives the scholarship screens: the rules link, the ad page's tap sent to JS, the invite page's
 * bridge calls, the ledger and its task filter, the daily share task and its reward, and the JS
 * entry to the scholarship screen. Native fragments are shown through the React Native navigation
 * host with Screens.nativeScreen and read back with Screens.shown. Each following screen is built
 * from the intent its predecessor started. Tests that need data open a server session first and
 * store its token under "tid". Events the screens send to JS are read back from the application's
 * React context.
 */
package com.midero.scholarship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.util.Pair;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.midero.base.view.flowtag.FlowTagLayout;

import com.midero.tools.Screens;
import com.reactnativenavigation.controllers.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ScholarshipScreensTest {

    @Test
    public void theRulesLinkOpensTheRulesPage() throws InterruptedException {
        MainApplication.getApp().getReactContext();
        ActivityController<NavigationActivity> host = Screens.nativeScreen(MyScholarshipFragment.class, new Bundle());
        MyScholarshipFragment fragment = Screens.shown(host.get());

        // Apart from an earlier test's click, which xUtils would take for a double tap.
        Thread.sleep(400);
        // The click starts ScholarshipRuleActivity from the host, so its intent is read from the
        // host's shadow and not the application's.
        fragment.getView().findViewById(R.id.tv_rule).performClick();
        ActivityController<ScholarshipRuleActivity> rules = Robolectric.buildActivity(ScholarshipRuleActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        // The rules page's WebView has the id progress_view. Its shadow records the last loaded
        // URL without any network.
        WebView page = rules.get().findViewById(R.id.progress_view);
        assertEquals("https://app.example/jw/h5/scholarshipRules.do", shadowOf(page).getLastLoadedUrl());
        rules.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void theAdPageSendsItsTapToJs() {
        MainApplication.getApp().getReactContext();
        // AdPageFragment is shown with null props, where MyScholarshipFragment gets an empty
        // Bundle.
        ActivityController<NavigationActivity> host = Screens.nativeScreen(AdPageFragment.class, null);
        AdPageFragment fragment = Screens.shown(host.get());

        fragment.getView().findViewById(R.id.iv_click_area).performClick();
        // Only get(0) is checked, so the tap must be the first event emitted on this context
        // during the test.
        Pair<String, Object> sent = MainApplication.getApp().getReactContext().getEmittedEvents().get(0);
        assertEquals("goInviteFriendListener", sent.first);
        host.pause().stop().destroy();
    }

    @Test
    public void theInvitePageSharesTheInviteLinkAndOpensTheRecords() {
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).openInvitentPage();
        ActivityController<InviteFriendPageActivity> page = Robolectric.buildActivity(InviteFriendPageActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        BridgeWebView web = page.get().findViewById(R.id.articleDetailWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app.invite-demo.example/api/h5/inviteFriends"));

        // A share target is registered before "share" is called, so the chooser has an app to
        // offer and is recorded as the page's next started activity.
        com.midero.tools.Screens.deviceCanShare();
        // This plays JS calling the bridge handler "share" with empty data and callback id cb_0.
        // Idling the main looper then runs the work the call posted.
        web.call("share", "", "cb_0");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent sheet = shadowOf(page.get()).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT. The inner intent's text must contain
        // the registration link with its source channel.
        assertTrue(((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("reg.htm?srcchannel="));
        // The share outcome is logged under tag "xx", and the first entry must be the success
        // text.
        assertEquals("成功", ShadowLog.getLogsForTag("xx").get(0).msg);
        // "record" with callback id cb_1 must open the invite records list, checked by the
        // component's class name.
        web.call("record", "", "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent records = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(InviteFriendListActivity.class.getName(), records.getComponent().getClassName());
        page.pause().stop().destroy();
    }

    @Test
    public void theLedgerShowsTheLastThreeMonthsFilteredByTask() throws Exception {
        AppServer server = AppServer.start();
        // User 1001 is the one whose ledger has two rows and four task tags.
        SPUtils.getInstance().put("tid", server.openSession(1001));
        MainApplication.getApp().getReactContext();
        ActivityController<NavigationActivity> host = Screens.nativeScreen(MyScholarshipFragment.class, new Bundle());
        MyScholarshipFragment fragment = Screens.shown(host.get());

        // Sleeps for the same reason as in the rules test, so that xUtils does not treat this
        // click as a double tap of an earlier one.
        Thread.sleep(400);
        fragment.getView().findViewById(R.id.tv_to_detail).performClick();
        ActivityController<MyScholarshipListActivity> ledger = Robolectric.buildActivity(MyScholarshipListActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        RecyclerView rows = ledger.get().findViewById(R.id.recycle_view);
        FlowTagLayout tags = ledger.get().findViewById(R.id.flow_tag_layout);
        // The list and the tag bar must both be filled before anything is counted.
        Idle.until(() -> rows.getAdapter() != null && tags.getChildCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(4, tags.getChildCount());

        ((android.view.ViewGroup) ledger.get().findViewById(R.id.title_bar_scholarship)).getChildAt(2).performClick();
        tags.getChildAt(2).performClick();
        Thread.sleep(400);
        ledger.get().findViewById(R.id.btn_search_sure).performClick();
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        ledger.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void todaysShareCompletesItsTaskAndItsRewardRaisesTheBalance() throws Exception {
        AppServer server = AppServer.start();
        // User 1010 starts with a 0.00 balance. Both preference files are cleared so that share
        // progress from an earlier test does not carry over.
        SPUtils.getInstance().put("tid", server.openSession(1010));
        SPUtils.getInstance("task").clear();
        SPUtils.getInstance("every_day_share").clear();
        MainApplication.getApp().getReactContext();
        ActivityController<NavigationActivity> host = Screens.nativeScreen(MyScholarshipFragment.class, new Bundle());
        MyScholarshipFragment fragment = Screens.shown(host.get());
        TextView balance = fragment.getView().findViewById(R.id.tv_my_scholarship_money);
        // The starting state is a task list that has stored its SHARE entry and a balance of 0.00.
        Idle.until(() -> SPUtils.getInstance("task").contains("SHARE") && "0.00".contentEquals(balance.getText()));

        // The share task asks JS for the share page, whose WeChat button shares through the device.
        Thread.sleep(400);
        fragment.getView().findViewById(R.id.iv_share_every_day).performClick();
        // The first tap does not share by itself. It emits nativeCallSharePage to JS with the
        // page's name.
        assertTrue(MainApplication.getApp().getReactContext().getEmittedEvents().contains(Pair.create("nativeCallSharePage", (Object) "每日分享")));
        // goShare on the next line plays the JS share page's button. With a share target
        // installed, it goes through and sets SHARE to 1 with a success toast.
        com.midero.tools.Screens.deviceCanShare();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule"))
                .goShare(1, "", "示例学堂", "快来加入吧！", "https://app.example/share?id=1", "", "");
        Idle.until(() -> SPUtils.getInstance("task").getInt("SHARE") == 1);
        assertTrue(org.robolectric.shadows.ShadowToast.showedCustomToast("分享成功！", android.R.id.message));

        // Sleeps so the second tap is not taken as a double tap of the first.
        Thread.sleep(400);
        // With SHARE at 1, the same button claims the reward. The balance goes from 0.00 to 2.00
        // and SHARE reaches 2.
        fragment.getView().findViewById(R.id.iv_share_every_day).performClick();
        Idle.until(() -> "2.00".contentEquals(balance.getText()));
        assertEquals(2, SPUtils.getInstance("task").getInt("SHARE"));
        host.pause().stop().destroy();
    }

    @Test
    public void jsOpensTheScholarshipScreenWithTheBalance() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1001));
        // IS_TONG is set before MainActivity is built.
        SPUtils.getInstance().put("IS_TONG", true);
        ActivityController<cn.valnevel.saas.MainActivity> host = Robolectric.buildActivity(cn.valnevel.saas.MainActivity.class).setup();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule"))
                .startActivityFromRN(MyScholarshipActivity.class.getName(), "");
        // startActivityFromRN is given the class name and an empty string. It starts the screen
        // from the host, whose shadow holds the intent.
        ActivityController<MyScholarshipActivity> screen = Robolectric.buildActivity(MyScholarshipActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        TextView balance = screen.get().findViewById(R.id.tv_my_scholarship_money);
        // For user 1001 the balance shown once loaded is 6.00.
        Idle.until(() -> "6.00".contentEquals(balance.getText()));
        screen.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
