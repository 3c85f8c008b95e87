package cn.valnevel.saas.view;

import com.bumptech.glide.Glide;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * An image JS can show that the user zooms with two fingers (prop src: the image address).
 */
public class ScaleImageViewManager extends SimpleViewManager<PhotoView> {

    @Override
    public String getName() {
        return "RCTScaleImageView";
    }

    @Override
    protected PhotoView createViewInstance(ThemedReactContext reactContext) {
        PhotoView view = new PhotoView(reactContext);
        view.setMaximumScale(4);
        return view;
    }

    @ReactProp(name = "src")
    public void setSrc(PhotoView view, String src) {
        Glide.with(view).load(src).into(view);
    }
}
