// Stand-in for react-native-wechat (com.theweflex.react), part of the React Native host: hands WeChat's
// answers to JS. Its JS side cannot run here, and WeChat never answers on this machine, so an intent
// that reaches it is only written to the log.
package com.theweflex.react;

import android.content.Intent;
import android.util.Log;

public class WeChatModule {
    public static void handleIntent(Intent intent) {
        Log.i("WeChatModule", "WeChat answer not handed to JS: " + intent);
    }
}
