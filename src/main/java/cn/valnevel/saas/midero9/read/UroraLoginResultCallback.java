/*
 * Receives the server's reply to the one-click login request made by UroraLoginVerifyListener.
 * Only a successful reply is forwarded, as raw data, to JavaScript under the jLoginResult event; a
 * failed request sends nothing.
 */
package cn.valnevel.saas.midero9.read;

import com.midero.base.utils.MyHttpRequestCallBack;

class UroraLoginResultCallback implements MyHttpRequestCallBack.HttpCallbackResult {

    final UroraLoginVerifyListener verifyListener;

    UroraLoginResultCallback(UroraLoginVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @Override
    public void onRequestDataFinished(boolean success, String data, int code, String message) {
        if (success){
            EventEmitter.sendEventToRn(ReadReactModule.EVENT_CALL_J_Login, data);
        }
    }


}
