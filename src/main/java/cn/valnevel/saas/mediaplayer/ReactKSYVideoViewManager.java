package cn.valnevel.saas.mediaplayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * The video view JS embeds: plays its src through KSYPlayer on a texture; paused pauses and resumes.
 */
public class ReactKSYVideoViewManager extends SimpleViewManager<TextureView> {

    @Override
    public String getName() {
        return "RCTKSYVideo";
    }

    @Override
    protected TextureView createViewInstance(ThemedReactContext reactContext) {
        final TextureView view = new TextureView(reactContext);
        final KSYPlayer player = new KSYPlayer(reactContext);
        view.setTag(player);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                player.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                player.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        return view;
    }

    @ReactProp(name = "src")
    public void setSrc(TextureView view, String src) {
        KSYPlayer player = (KSYPlayer) view.getTag();
        player.reset();
        player.setDataSource(src);
        player.prepareAsync();
    }

    @ReactProp(name = "paused")
    public void setPaused(TextureView view, boolean paused) {
        KSYPlayer player = (KSYPlayer) view.getTag();
        if (paused) {
            player.pause();
        } else {
            player.start();
        }
    }
}
