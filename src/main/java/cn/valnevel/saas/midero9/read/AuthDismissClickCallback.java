/*
 * Handles clicks on the custom view that toLogin adds to the one-click login page; any click
 * closes that auth page through the verification SDK. The stored module reference is never read
 * here.
 */
package cn.valnevel.saas.midero9.read;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

class AuthDismissClickCallback implements JVerifyUIClickCallback {

    final ReadReactModule readModule;

    AuthDismissClickCallback(ReadReactModule readReactModule) {
        this.readModule = readReactModule;
    }

    @Override
    public void onClicked(Context mContext, View mView) {
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
