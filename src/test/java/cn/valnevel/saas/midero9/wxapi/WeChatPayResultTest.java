/*
 * Simulates WeChat's reply to a payment. answer() packs a PayResp and the message extras into an
 * intent aimed at WXPayEntryActivity. The test opens NewLivePayActivity with a server session
 * stored under "tid", delivers a cancel answer and then a success answer, and checks that the pay
 * screen stays open after the first and is finishing after the second.
 */
package cn.valnevel.saas.midero9.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import cn.valnevel.saas.MainApplication;

import com.blankj.utilcode.util.SPUtils;
import com.midero.live.ui.NewLivePayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayResultTest {

    /** The answer WeChat sends the app's pay entry screen after a payment. */
    private static Intent answer(int errCode) {
        // toBundle writes errCode into the extras, so the receiving screen reads the answer back
        // as a PayResp.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay";
        int sdkVersion = 0x27000D00;
        // The checksum is computed from the same content, SDK version and package as the extras
        // beside it, so the three values must stay in step.
        return new Intent(MainApplication.getApp(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
    }

    @Test
    public void aPaidAnswerClosesThePayScreenAndACancelledOneLeavesIt() throws Exception {
        // Opens a server session for user 1005 and stores its token under "tid" before the pay
        // screen starts.
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1005));
        Intent open = new Intent(MainApplication.getApp(), NewLivePayActivity.class).putExtra("classId", 1);
        ActivityController<NewLivePayActivity> pay = Robolectric.buildActivity(NewLivePayActivity.class, open).setup();

        // errCode -2 is the SDK's user-cancel code, so the pay screen must not finish.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer(-2)).setup();
        assertFalse(pay.get().isFinishing());
        // WeChat answers the activity <package>.wxapi.WXPayEntryActivity.
        Intent paid = answer(0).setClassName(MainApplication.getApp(), "cn.valnevel.saas.wxapi.WXPayEntryActivity");
        // The manifest entry at that package path is an alias. Its targetActivity names the class
        // that really handles the answer, which is loaded by reflection and built with the paid
        // intent.
        String handler = MainApplication.getApp().getPackageManager().getActivityInfo(paid.getComponent(), 0).targetActivity;
        Robolectric.buildActivity(Class.forName(handler).asSubclass(android.app.Activity.class), paid).setup();
        assertTrue(pay.get().isFinishing());
        // The pay activity's lifecycle is driven to the end so the test does not leave it running.
        pay.pause().stop().destroy();
    }
}
