// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), a push service that is not rebuilt here:
// one pushed message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
