/*
 * Looks up a muted color for an image URI on behalf of React Native and returns it as a map under
 * "secondary" holding r, g, b and a values. Results are cached in the app's shared preferences
 * under a key built from the URI's MD5, so a cache hit answers at once with the stored JSON. On a
 * miss, a Glide bitmap load is posted to the main-thread handler, and Palette then extracts the
 * muted swatch asynchronously. The result is stored before the callback fires. A failed load
 * answers with a fallback color that is not cached, so the next call tries the load again.
 */
package cn.valnevel.saas.util;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import cn.valnevel.saas.MainApplication;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

public class ImageColorManager extends ReactContextBaseJavaModule {

    /**
     * Full keys are this prefix followed by the lowercase hex MD5 of the URI, which gives a
     * fixed-length key whatever the URI length.
     */
    private static final String PREF_SWATCH_COLOR_KEY = "PREF_SWATCH_COLOR_";

    public ImageColorManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under the name "ImageColorManager", the class's simple
        // name.
        return ImageColorManager.class.getSimpleName();
    }

    @ReactMethod
    public void getImageColorsWithPath(final String uri, final Callback callback) {
        final SharedPreferences shaPref = MainApplication.getApp().getSharedPref();
        String string = shaPref.getString(getKey(uri), "");
        // A stored value counts as a hit only if it is non-empty and contains "secondary";
        // anything else falls through to a fresh load, which overwrites it.
        if (!TextUtils.isEmpty(string) && string.contains("secondary")) {
            callback.invoke(Arguments.makeNativeMap(JSON.<String, Object>parseObject(string)));
        } else {
            // Work from here on is asynchronous, so the callback is invoked later from the Glide
            // or Palette callbacks rather than before this method returns.
            MainApplication.getApp().mainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(getReactApplicationContext())
                         .asBitmap()
                         .load(uri)
                         .into(new SimpleTarget<Bitmap>() {

                             @Override
                             public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                 // The failure path sends the fallback color and skips the cache
                                 // write.
                                 WritableMap writableMap = Arguments.createMap();
                                 writableMap.putMap("secondary", colorToRGBA(null));
                                 callback.invoke(writableMap);
                             }

                             @Override
                             public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                 // generate(listener) computes the palette off the caller's thread
                                 // and delivers it to onGenerated later.
                                 new Palette.Builder(resource)
                                         .generate(new Palette.PaletteAsyncListener() {
                                             public void onGenerated(Palette p) {
                                                 // getMutedSwatch can return null when the image has
                                                 // no muted swatch; colorToRGBA then substitutes the
                                                 // fallback color.
                                                 Palette.Swatch swatchColor = p.getMutedSwatch();
                                                 WritableMap writableMap = Arguments.createMap();
                                                 writableMap.putMap("secondary", colorToRGBA(swatchColor));
                                                 // The map is stored as JSON so the cache-hit branch
                                                 // can parse it back into an equal native map;
                                                 // apply() writes in the background.
                                                 shaPref.edit()
                                                        .putString(getKey(uri), JSON.toJSONString(writableMap.toHashMap()))
                                                        .apply();
                                                 callback.invoke(writableMap);
                                             }
                                         });
                             }
                         });
                }
            });
        }
    }

    private String getKey(String uri) {
        return Utils.format("%s%s", PREF_SWATCH_COLOR_KEY, MD5.getMD5(uri));
    }

    /**
     * Splits a packed color into 0–255 channels; for example, the fallback "#8fd1e5" gives r=143,
     * g=209, b=229. Alpha is always the integer 1, whatever the swatch.
     */
    private WritableMap colorToRGBA(final Palette.Swatch swatchColor) {
        int color;
        if (swatchColor != null) {
            color = swatchColor.getRgb();
        } else {
            color = Color.parseColor("#8fd1e5");
        }
        final WritableMap colorValues = Arguments.createMap();
        colorValues.putInt("r", Color.red(color));
        colorValues.putInt("g", Color.green(color));
        colorValues.putInt("b", Color.blue(color));
        colorValues.putInt("a", 1);
        return colorValues;
    }
}
