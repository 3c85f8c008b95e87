/*
 * Tests native screens that React Native opens, checking what they send back to JavaScript through
 * the events the React context records. The gift-pack page loads its price and a grade list. Its
 * buy button either opens a dialog whose submit emits a pay event with the chosen grade and
 * default address id, or emits a login event when no user id is stored. The pay-success screen is
 * checked for the dismiss event sent when its dialog is closed. lastSent() reads only the newest
 * event, so each assert has to come right after the action that emits it.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.midero.live.ui.ActionLiveFragment;
import com.midero.live.ui.PaySuccessFragment;
import com.midero.live.view.BuyDialog;

import com.midero.tools.Screens;
import com.reactnativenavigation.controllers.NavigationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class GiftPackTest {

    /**
     * Returns the newest emitted event. If nothing has been emitted, the index is -1 and get
     * throws.
     */
    private static Pair<String, Object> lastSent() {
        List<Pair<String, Object>> sent = MainApplication.getApp().getReactContext().getEmittedEvents();
        return sent.get(sent.size() - 1);
    }

    private static ActionLiveFragment show(ActivityController<NavigationActivity> host) {
        ActionLiveFragment page = Screens.shown(host.get());
        TextView buy = page.getView().findViewById(R.id.buy);
        // BuyDialog.getInstance(null) is used to reach the dialog whose grade list must have an
        // adapter before the page counts as ready.
        Idle.until(() -> buy.length() > 0 && ((RecyclerView) BuyDialog.getInstance(null).findViewById(R.id.grade_list)).getAdapter() != null);
        return page;
    }

    @Test
    public void theGiftPackIsBoughtWithAGradeAndTheDefaultAddressThroughJsOnceSignedIn() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1005));
        SharePreferenceUtils.getInstance(MainApplication.getApp()).putId("1005");
        // The React context is requested before the host starts; every event checked below is read
        // from it.
        MainApplication.getApp().getReactContext();
        ActivityController<NavigationActivity> host = Screens.nativeScreen(ActionLiveFragment.class, new Bundle());
        ActionLiveFragment page = show(host);
        assertEquals("99元一键购买", ((TextView) page.getView().findViewById(R.id.buy)).getText().toString());

        page.getView().findViewById(R.id.buy).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.address)).getText().toString().contains("世纪大道2号"));
        RecyclerView grades = dialog.findViewById(R.id.grade_list);
        // The grade list is laid out so its rows exist as child views for getChildAt.
        grades.measure(0, 0);
        grades.layout(0, 0, 1080, 600);
        assertEquals(3, grades.getAdapter().getItemCount());
        // The second row is the second grade, which the pay event must carry.
        grades.getChildAt(1).performClick();
        dialog.findViewById(R.id.submit).performClick();
        Pair<String, Object> pay = lastSent();
        assertEquals("nativeCallPay", pay.first);
        // The pay payload is parsed as JSON and must carry the chosen grade and the default
        // address id.
        JSONObject order = JSON.parseObject(String.valueOf(pay.second));
        assertEquals("二年级", order.getString("grade"));
        assertEquals("52", order.getString("addressId"));

        // JS shows the gift page again: in the same host, the dialog fills anew and sends the grade chosen now.
        Object firstGrades = grades.getAdapter();
        // The page is shown again through the navigation handler. The wait requires a new adapter
        // on the same dialog, so the third-row pick below uses the refilled list.
        com.reactnativenavigation.controllers.NavigationCommandsHandler.showNativeScreen(ActionLiveFragment.class.getName(), new Bundle());
        Idle.until(() -> ((RecyclerView) dialog.findViewById(R.id.grade_list)).getAdapter() != null
                && ((RecyclerView) dialog.findViewById(R.id.grade_list)).getAdapter() != firstGrades);
        ((ActionLiveFragment) Screens.shown(host.get())).getView().findViewById(R.id.buy).performClick();
        RecyclerView shownAgain = dialog.findViewById(R.id.grade_list);
        shownAgain.measure(0, 0);
        shownAgain.layout(0, 0, 1080, 600);
        shownAgain.getChildAt(2).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("三年级", JSON.parseObject(String.valueOf(lastSent().second)).getString("grade"));

        // Clearing only the stored user id makes the buy button ask JS for login instead of
        // paying.
        SharePreferenceUtils.getInstance(MainApplication.getApp()).putId("");
        page.getView().findViewById(R.id.buy).performClick();
        assertEquals("nativeCallLogin", lastSent().first);
        // The back button leaves closing to JS by emitting a finish event.
        page.getView().findViewById(R.id.back).performClick();
        assertEquals("nativeCallFinish", lastSent().first);
        host.pause().stop().destroy();
    }

    @Test
    public void thePaySuccessScreenTellsJsWhenItIsClosed() {
        MainApplication.getApp().getReactContext();
        ActivityController<NavigationActivity> host = Screens.nativeScreen(PaySuccessFragment.class, new Bundle());
        // The success screen is already showing as a dialog as soon as the host starts.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        ((android.view.ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The work that follows the click is run from the main looper, so the looper is idled
        // before the last event is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("nativeCallDismiss", lastSent().first);
        host.pause().stop().destroy();
    }
}
