// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// the QQ platform's name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
