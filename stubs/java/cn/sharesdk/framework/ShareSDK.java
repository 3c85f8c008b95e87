// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// looks platforms up by name.
package cn.sharesdk.framework;

import com.blankj.utilcode.util.Utils;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(Utils.getApp(), name);
    }
}
