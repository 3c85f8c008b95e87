package com.midero.tools.zuoyepipai;

/**
 * SOE账号信息
 */
public class PrivateInfo {

    // API密钥 secretId
    public static final String secretId = "YOUR_SECRET_ID";

    // API密钥 secretKey
    public static final String secretKey = "YOUR_SECRET_KEY";

    // SOE应用的appId
    public static final String appId = "YOUR_APP_ID";

    // 服务接入点，这里填默认appid
    public static final String soeAppId = "default";

    // 可为空
    public static final String token = "";
}
