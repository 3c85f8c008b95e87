/*
 * Receives WeChat payment results: the activity hands its launch intent to WeChatModule and to the
 * SDK, then closes. On a successful response it also closes the pay screen named in onResp, but
 * only if MyActivityManger reports it as the last activity.
 */
package cn.valnevel.saas.midero9.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.valnevel.saas.MyActivityManger;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.theweflex.react.WeChatModule;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the launch intent to WeChatModule and to this screen's own handler (onResp), then
        // closes at once, so this activity never shows anything.
        WeChatModule.handleIntent(getIntent());
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 is the SDK's success code; on any other code, or when a different screen is
        // last, nothing is closed.
        if (baseResp.errCode == 0 && ("com.midero.live.ui.NewLivePayActivity"
                .equals(MyActivityManger.getInstance().getLastActivity().getLocalClassName()))) {
            MyActivityManger.getInstance().getLastActivity().finish();
        }
    }
}
