// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// the settings of a sign-in.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    AuthPageEventListener authPageEventListener;

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        authPageEventListener = listener;
    }
}
