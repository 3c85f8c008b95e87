/*
 * Declares the player operations that callers use (source, surface, preparation, transport
 * controls, looping and volume) and the callbacks a player reports back through. The one-method
 * listener interfaces each mirror a single event. MediaPlayerListener bundles six of those events
 * into one object, which is passed to setMediaPlayerListener.
 */
package cn.valnevel.saas.mediaplayer;

import android.view.Surface;

public interface IMediaPlayer {
    void prepareAsync();

    void setSurface(Surface surface);

    void setDataSource(String path);

    /**
     * KSYPlayer keeps a single listener: a second call replaces the first, and null stops event
     * delivery.
     */
    void setMediaPlayerListener(MediaPlayerListener listener);

    int getCurrentPosition();

    int getDuration();

    int getVideoHeight();

    int getVideoWidth();

    boolean isLooping();

    boolean isPlaying();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int msec);

    void setLooping(boolean looping);

    void setVolume(float left, float right);

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnSeekCompleteListener {

        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {

        void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }

    /**
     * Receives prepared, buffering, completion, size, error and info events together, so one
     * object can follow a player's whole life instead of six separate listeners.
     */
    interface MediaPlayerListener {

        void onPrepared(IMediaPlayer player);

        void onBufferingUpdate(IMediaPlayer player, int percent);

        void onCompletion(IMediaPlayer player);

        void onVideoSizeChanged(IMediaPlayer player, int width, int height);

        /**
         * KSYPlayer discards the boolean returned here and its info counterpart, so the value
         * never reaches the underlying SDK.
         */
        boolean onError(IMediaPlayer player, int what, int extra);

        boolean onInfo(IMediaPlayer player, int what, int extra);
    }
}
