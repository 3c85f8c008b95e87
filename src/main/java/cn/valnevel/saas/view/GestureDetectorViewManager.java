/*
 * Backs the JS component RCTGestureDetectorView with a FrameLayout whose touch events feed one
 * GestureDetector made for that view. The detector's listener turns a confirmed single tap, a
 * double tap or a fling into a type string, and send emits it as the device event onGesture with a
 * map holding that type. The events go out through RCTDeviceEventEmitter rather than as a view
 * event, so they do not say which view sent them.
 */
package cn.valnevel.saas.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * A container that reports taps, double taps and flings on it to JS (onGesture, with the type and
 * the fling's direction).
 */
public class GestureDetectorViewManager extends ViewGroupManager<FrameLayout> {

    @Override
    public String getName() {
        return "RCTGestureDetectorView";
    }

    @Override
    protected FrameLayout createViewInstance(final ThemedReactContext reactContext) {
        final FrameLayout view = new FrameLayout(reactContext);
        final GestureDetector detector = new GestureDetector(reactContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event matters: the touch listener returns the detector's
                // result, and a false here would end the gesture for this view, so no tap, double
                // tap or fling would ever be reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes with no second tap, so a double
                // tap does not also send tap.
                send(reactContext, "tap");
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                send(reactContext, "doubleTap");
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The larger velocity component picks the axis; a fling of (-800, 300) px/s sends
                // swipeLeft. Screen y grows downward, so positive velocityY is swipeDown. Equal
                // magnitudes fall to the vertical branch.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    send(reactContext, velocityX > 0 ? "swipeRight" : "swipeLeft");
                } else {
                    send(reactContext, velocityY > 0 ? "swipeDown" : "swipeUp");
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        return view;
    }

    private void send(ThemedReactContext context, String type) {
        WritableMap map = Arguments.createMap();
        map.putString("type", type);
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onGesture", map);
    }
}
