/*
 * Handles the one-click verification result that toLogin requests. On code 6000 it clears the
 * stored tid and sends the returned content as loginToken to the login-registration endpoint.
 * UroraLoginResultCallback then passes the server reply on to JavaScript, and any other code is
 * only logged.
 */
package cn.valnevel.saas.midero9.read;

import android.util.Log;

import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.SPUtils;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;

import org.xutils.http.RequestParams;

class UroraLoginVerifyListener implements VerifyListener {

    final ReadReactModule readModule;

    UroraLoginVerifyListener(ReadReactModule readReactModule) {
        this.readModule = readReactModule;
    }

    @Override
    public void onResult(int code, String content, String operator){
        if (code == 6000){
            // tid is emptied as soon as the token arrives, before the request is sent, so it stays
            // empty if the request fails.
            SPUtils.getInstance().put("tid", "");
            RequestParams requestParams = HttpUtils.getDefaultRequestParams("https://api.example/userservice/uroraLoginReg");
            requestParams.addBodyParameter("loginToken", content);
            requestParams.addBodyParameter("appType", "2");
            requestParams.addBodyParameter("_appid", "YOUR_APP_ID");
            // MyHttpRequestCallBack receives the module's current activity, which may be null if
            // no activity is in front.
            HttpUtils.get(requestParams, new MyHttpRequestCallBack(readModule.getModuleActivity(), 12345, new UroraLoginResultCallback(this)));
        }else {
            Log.d("ZYY", "code=" + code + ", message=" + content);
        }

    }

}
