// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// activity results and new intents that the host passes on.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public interface ActivityEventListener {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
