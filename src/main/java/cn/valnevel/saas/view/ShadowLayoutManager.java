/*
 * Registers a React Native view group named "RCTShadowLayout" whose instances are inflated from a
 * layout resource and hold a rounded image child. The "shadow" prop map sizes and colours that
 * image and passes shadow colour, blur radius, corner radius and offsets to the layout, then asks
 * it to redraw and re-layout. Every size in the map is treated as dp and scaled to pixels by
 * display density.
 */
package cn.valnevel.saas.view;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShadowLayoutManager extends ViewGroupManager<ReactShadowLayout> {
    private static final String REACT_CLASS = "RCTShadowLayout";

    @Override
    protected ReactShadowLayout createViewInstance(ThemedReactContext reactContext) {
        // The cast needs the root element of layout_shadow to be a ReactShadowLayout, or a
        // ClassCastException is thrown.
        return (ReactShadowLayout) View.inflate(reactContext, R.layout.layout_shadow, null);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public boolean needsCustomLayoutForChildren() {
        // Returning true stops React Native from positioning the children, so the shadow layout
        // arranges them itself.
        return true;
    }

    @ReactProp(name = "shadow")
    public void setShadow(ReactShadowLayout viewXxxLayout, ReadableMap map) {

        RoundedImageView imageView = viewXxxLayout.findViewById(R.id.iv_image);
        float density = getDensity(viewXxxLayout.getContext());

        // width and height are required and read as ints, so a missing key throws; for example
        // width 100 at density 3 becomes 300 px, truncated by the int cast.
        final int width = (int) (map.getInt("width") * density);
        final int height = (int) (map.getInt("height") * density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);


        if (map.hasKey("backgroundColor")) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            imageView.setBackgroundColor(Color.parseColor(map.getString("backgroundColor")));
        }

        if (map.hasKey("shadowColor")) {
            viewXxxLayout.setShadowColor(Color.parseColor(map.getString("shadowColor")));
        }

        if (map.hasKey("shadowRadius")) {
            viewXxxLayout.setShadowRadius(floatOfDpFromNumber(map.getDouble("shadowRadius")));
        }

        if (map.hasKey("cornerRadius")) {
            // The same radius goes to both the layout and the image, so the shadow outline follows
            // the image's rounded corners.
            final float cornerRadius = floatOfDpFromNumber(map.getDouble("cornerRadius"));
            viewXxxLayout.setCornerRadius(cornerRadius);
            imageView.setCornerRadius(cornerRadius);
            // The left margin is applied only when cornerRadius is also present; otherwise it is
            // ignored.
            if (map.hasKey("backgroundColorLeft")) {
                layoutParams.leftMargin = (int) floatOfDpFromNumber(map.getDouble("backgroundColorLeft"));
            }
        }
        // Fresh params are built on each call, so a margin from an earlier update is dropped when
        // the key is missing.
        imageView.setLayoutParams(layoutParams);
        if (map.hasKey("dx")) {
            viewXxxLayout.setDx(floatOfDpFromNumber(map.getDouble("dx")));
        }
        if (map.hasKey("dy")) {
            viewXxxLayout.setDy(floatOfDpFromNumber(map.getDouble("dy")));
        }
        // The shadow is invalidated first, then a measure and layout pass is posted so the new
        // size and margin take effect.
        viewXxxLayout.invalidateShadow();
        viewXxxLayout.postMeasureAndLayout();
    }

    private static float getDensity(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    /**
     * This uses the application's density rather than the view's context, unlike the width and
     * height above.
     */
    private float floatOfDpFromNumber(double dp) {
        Float dpFloat = Double.valueOf(dp).floatValue();
        return dpFloat * getDensity(MainApplication.getApp());
    }

    /**
     * Packs components in the 0 to 1 range into 0xAARRGGBB with rounding; alpha 1, red 1, green 0,
     * blue 0 gives 0xFFFF0000.
     */
    public int argb(float alpha, float red, float green, float blue) {
        return (int) (alpha * 255.0f + 0.5f) << 24 |
                (int) (red * 255.0f + 0.5f) << 16 |
                (int) (green * 255.0f + 0.5f) << 8 |
                (int) (blue * 255.0f + 0.5f);
    }


}
