/*
 * Registers a React Native view named "RCTTransformView". Each instance starts at full-screen
 * pixel size and ignores clicks. The "frame" prop's l, t, r and b values in dp become a pixel
 * rectangle that is passed to switchFrame, after which the view is shown fully opaque.
 */
package cn.valnevel.saas.view;

import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.util.Utils;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class TransformViewManager extends SimpleViewManager<ReactTransformView> {
    public static final String REACT_CLASS = "RCTTransformView";

    @Override
    protected ReactTransformView createViewInstance(ThemedReactContext reactContext) {
        DisplayMetrics displayMetrics = reactContext.getResources().getDisplayMetrics();
        // The view's initial size is the whole display in pixels, taken from the context's display
        // metrics.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels);
        ReactTransformView reactTransformView = new ReactTransformView(reactContext);
        reactTransformView.setClickable(false);
        reactTransformView.setLayoutParams(layoutParams);
        return reactTransformView;
    }

    @ReactProp(name = "frame")
    public void setFrame(ReactTransformView reactTransformView, ReadableMap map) {
        // All four keys are required; getDouble throws if any one of them is missing.
        RectF rectF = new RectF(toFloat(map.getDouble("l")),
                toFloat(map.getDouble("t")),
                toFloat(map.getDouble("r")),
                toFloat(map.getDouble("b")));
        reactTransformView.switchFrame(rectF);
        // Each new frame makes the view visible again and resets alpha to 1, even if it was hidden
        // or faded before.
        reactTransformView.setVisibility(View.VISIBLE);
        reactTransformView.setAlpha(1f);
    }

    private float toFloat(double dp) {
        // Narrows the double to a float, then converts dp to px with Utils.dp2px.
        return Utils.dp2px(Double.valueOf(dp).floatValue());
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

 
}
