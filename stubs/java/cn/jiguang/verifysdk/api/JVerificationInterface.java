// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// no sign-in page is shown. A sign-in answers at once: the carrier knows the device's own line
// number, so the token (code 6000) names it; without a line number it fails (code 6001).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class JVerificationInterface {
    public static final String TOKEN_PREFIX = "standin-carrier:";

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony == null ? null : telephony.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            listener.onResult(6001, "无法获取本机号码", null);
        } else {
            listener.onResult(6000, TOKEN_PREFIX + number, "CM");
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
