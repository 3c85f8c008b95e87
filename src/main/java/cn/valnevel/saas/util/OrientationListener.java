/*
 * Follows device tilt through a sensor listener and, when JavaScript has enabled auto-orientation
 * and system auto-rotate is on, asks the current activity for the matching screen orientation. Raw
 * angles are classified into four bands, and localOrientation remembers the last band, so a
 * request is made only on entering a new band. Angles in the gaps between bands leave the state
 * unchanged. Lock methods force portrait or landscape, and getOrientation reports portrait or
 * landscape from display metrics plus a device name. The listener is enabled in the constructor
 * and disabled in onCatalystInstanceDestroy.
 */
package cn.valnevel.saas.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.HashMap;
import java.util.Map;

public class OrientationListener extends ReactContextBaseJavaModule {

    /**
     * Starts as UNKNOWN, so the first tilt into LEFT, RIGHT or BOTTOM counts as a change.
     */
    private Side localOrientation = Side.UNKNOWN;

    /**
     * Defaults to false, so sensor events are ignored until setAutoOrientationEnable(true) is
     * called.
     */
    private boolean autoOrientationEnable;

    private OrientationEventListener mOrientationListener;

    public enum Side {
        UNKNOWN,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    public OrientationListener(ReactApplicationContext reactContext) {
        super(reactContext);

        // Created and enabled once in the constructor and disabled when the module is destroyed,
        // so it runs for the module's whole lifetime.
        mOrientationListener = new OrientationEventListener(reactContext, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override

            public void onOrientationChanged(int orientation) {

                // Bands: TOP is 0–30 or 330–360, LEFT 61–120, BOTTOM 121–225, RIGHT 241–309.
                // Angles of 31–60, 226–240 and 310–329, and the -1 reported when the device lies
                // flat, match nothing and keep the previous state.
                if (autoOrientationEnable && Utils.isSystemRotationOn(getContext())) {
                    if ((orientation >= 0 && orientation <= 30) || (orientation >= 330 && orientation <= 360)) {
                        // TOP requests portrait only when coming from LEFT or RIGHT; from UNKNOWN
                        // or BOTTOM it just records the state. For example, 90° after TOP requests
                        // reverse landscape, and a later 10° requests portrait again.
                        if (localOrientation != Side.TOP && (localOrientation == Side.LEFT || localOrientation == Side.RIGHT)) {
                            nativeOrientationChange(Side.TOP);
                        }
                        localOrientation = Side.TOP;
                    } else if (orientation > 60 && orientation <= 120) {
                        if (localOrientation != Side.LEFT) {
                            nativeOrientationChange(Side.LEFT);
                        }
                        localOrientation = Side.LEFT;
                    } else if (orientation > 120 && orientation <= 225) {
                        // nativeOrientationChange has no BOTTOM branch, so this only updates the
                        // recorded state.
                        if (localOrientation != Side.BOTTOM) {
                            nativeOrientationChange(Side.BOTTOM);
                        }
                        localOrientation = Side.BOTTOM;
                    } else if (orientation < 310 && orientation > 240) {
                        if (localOrientation != Side.RIGHT) {
                            nativeOrientationChange(Side.RIGHT);
                        }
                        localOrientation = Side.RIGHT;
                    }
                }

            }

        };

        mOrientationListener.enable();
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Stops sensor callbacks once the React instance is torn down.
        mOrientationListener.disable();
    }

    @ReactMethod
    public void setAutoOrientationEnable(boolean enable) {
        autoOrientationEnable = enable;
    }

    @ReactMethod
    public void lockToPortrait() {
        // Both lock methods do nothing when no activity is attached; the landscape lock uses the
        // sensor variant, which allows either landscape direction.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @ReactMethod
    public void lockToLandscape() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Maps LEFT to reverse landscape and RIGHT to landscape; BOTTOM and UNKNOWN request nothing.
     */
    private void nativeOrientationChange(Side side) {
        if (getCurrentActivity() == null) {
            return;
        }

        if (Side.LEFT == side) {
            getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (Side.RIGHT == side) {
            getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (Side.TOP == side) {
            getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * The startsWith check is case-sensitive: manufacturer "maker" with model "maker M1" gives
     * "Maker M1", and model "M1" gives "Maker M1" too.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Returns "" for null or empty input, and uppercases only the first character.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public String getName() {
        return OrientationListener.class.getSimpleName();
    }


    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        PackageManager pm = getContext().getPackageManager();
        String packageName = getContext().getPackageName();
        return constants;
    }

    @ReactMethod
    public void getOrientation(Callback callback) {
        WritableMap map = new WritableNativeMap();
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Equal width and height is reported as "LANDSCAPE".
        String orientation = metrics.widthPixels < metrics.heightPixels ? "PORTRAIT" : "LANDSCAPE";
        map.putString("orientation", orientation);
        map.putString("device", getDeviceName());

        callback.invoke(map);
    }

    private ReactApplicationContext getContext() {
        //noinspection ConstantConditions
        return getReactApplicationContext();
    }
}
