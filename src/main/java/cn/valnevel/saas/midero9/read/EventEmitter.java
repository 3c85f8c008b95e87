/*
 * Holds the React Native context in a static field so native code can push named events to
 * JavaScript through the device event emitter; until a context is set, events are logged and
 * dropped.
 */
package cn.valnevel.saas.midero9.read;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class EventEmitter {
    private static final String TAG = "debug";
    static ReactApplicationContext mReactContext;

    public static ReactApplicationContext getmReactContext() {
        return mReactContext;
    }

    public static void setReactContext(ReactApplicationContext reactContext) {
        mReactContext = reactContext;
    }

    public static void sendEventToRn(String eventName, Object params) {
        if (mReactContext==null){
            Log.d(TAG, "&&&&&&&&&&&&&&&&&&&&&&ReactContext is null");
            return;
        }
        // params must be non-null, because its toString() is called for this log before the event
        // is sent.
        Log.d(TAG, "发送事件了"+params.toString());
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, params);
    }
}
