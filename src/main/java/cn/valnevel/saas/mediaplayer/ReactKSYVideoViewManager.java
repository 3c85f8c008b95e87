/*
 * React Native view manager that backs a TextureView for each view with a KSYPlayer held in a
 * Video object stored in the view's tag. The src prop resets the player and starts async
 * preparation, and the paused prop records the wanted state. Video applies that state only once
 * onPrepared has fired, so the props can arrive in either order. The texture's surface is handed
 * to the player when it becomes available, and the player is released when React drops the view.
 */
package cn.valnevel.saas.mediaplayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * The video view JS embeds: plays its src through KSYPlayer on a texture. The player starts once
 * prepared unless JS has paused it, and keeps the wanted state over a src switch.
 */
public class ReactKSYVideoViewManager extends SimpleViewManager<TextureView> {

    /** One view's player, whether it is prepared, and whether JS wants it paused. */
    static class Video implements IMediaPlayer.MediaPlayerListener {
        /**
         * One player per view, created with the view and released in onDropViewInstance.
         */
        final KSYPlayer player;
        /**
         * Cleared by setSrc and onError, and set only by onPrepared; it gates whether setPaused
         * touches the player.
         */
        boolean prepared;
        /**
         * Starts false, so a prepared source plays unless JS has paused it.
         */
        boolean paused;

        Video(KSYPlayer player) {
            this.player = player;
            player.setMediaPlayerListener(this);
        }

        /**
         * The wish is always stored, but the player is driven only after preparation; before that,
         * onPrepared replays it.
         */
        void setPaused(boolean paused) {
            this.paused = paused;
            if (!prepared) {
                return;
            }
            if (paused) {
                player.pause();
            } else {
                player.start();
            }
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            prepared = true;
            // Applies the stored wish. For example, paused=true sent before preparation ends makes
            // this call pause() rather than start().
            setPaused(paused);
        }

        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        }

        @Override
        public void onCompletion(IMediaPlayer mp) {
        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height) {
        }

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // Later setPaused calls then only record the state until a new src prepares; returning
            // true marks the error as handled.
            prepared = false;
            return true;
        }

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            return false;
        }
    }

    @Override
    public String getName() {
        // The name JS uses to find this native view.
        return "RCTKSYVideo";
    }

    @Override
    protected TextureView createViewInstance(ThemedReactContext reactContext) {
        final TextureView view = new TextureView(reactContext);
        final Video video = new Video(new KSYPlayer(reactContext));
        // The tag is the only link from the view to its Video; setSrc, setPaused and
        // onDropViewInstance all cast it back.
        view.setTag(video);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The player gets a surface only after the texture exists, which may be after
                // setSrc has already started preparing.
                video.player.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        return view;
    }

    @Override
    public void onDropViewInstance(TextureView view) {
        // The player is released along with the view, so the tag must not be used afterwards.
        super.onDropViewInstance(view);
        ((Video) view.getTag()).player.release();
    }

    @ReactProp(name = "src")
    public void setSrc(TextureView view, String src) {
        Video video = (Video) view.getTag();
        // Clearing prepared before reset makes setPaused calls that arrive before the new
        // onPrepared only record the state.
        video.prepared = false;
        video.player.reset();
        video.player.setDataSource(src);
        // Preparation is asynchronous; playback starts from onPrepared through the stored paused
        // state.
        video.player.prepareAsync();
    }

    /**
     * Delegates to Video, which defers the action until the current source is prepared.
     */
    @ReactProp(name = "paused")
    public void setPaused(TextureView view, boolean paused) {
        ((Video) view.getTag()).setPaused(paused);
    }
}
