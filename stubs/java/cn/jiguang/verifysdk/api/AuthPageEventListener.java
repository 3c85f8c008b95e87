// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// events of its sign-in page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
