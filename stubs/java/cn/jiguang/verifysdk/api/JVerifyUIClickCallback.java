// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// a click on a view of its sign-in page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
