// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// no sign-in page is ever shown, so there is nothing to dismiss.
package cn.jiguang.verifysdk.api;

public class JVerificationInterface {
    public static void dismissLoginAuthActivity() {
    }
}
