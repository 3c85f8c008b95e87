// Stand-in for JVerification (cn.jiguang.verifysdk.api), a carrier sign-in service that is not rebuilt here:
// the look of its sign-in page; the stand-in shows no page, so the views are only kept.
package cn.jiguang.verifysdk.api;

import android.view.View;

public class JVerifyUIConfig {

    public static class Builder {
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
