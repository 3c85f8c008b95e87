/*
 * Receives auth-page events from the verification SDK during toLogin and writes each event's
 * message to the error log under tag ZUU, ignoring the command code.
 */
package cn.valnevel.saas.midero9.read;

import android.util.Log;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

class AuthPageLogListener extends AuthPageEventListener {

    final ReadReactModule readModule;

    AuthPageLogListener(ReadReactModule readReactModule) {
        this.readModule = readReactModule;
    }

    @Override
    public void onEvent(int cmd, String msg) {
        Log.e("ZUU", msg);
    }

}
