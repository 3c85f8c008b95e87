// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// lets the caller adjust a share per platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
