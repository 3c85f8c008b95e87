/*
 * Wraps a KSYMediaPlayer behind IMediaPlayer. The constructor builds the SDK player with buffer
 * options and registers this object for six of its callbacks. Control calls pass straight through,
 * and each SDK event is re-sent to the one MediaPlayerListener with this wrapper as the player
 * argument. The SDK player is owned here: release() frees it and nulls the field, so the wrapper
 * cannot be used again afterwards.
 */
package cn.valnevel.saas.mediaplayer;

import android.content.Context;
import android.view.Surface;

import com.ksyun.media.player.KSYMediaPlayer;

public class KSYPlayer implements IMediaPlayer,
        com.ksyun.media.player.IMediaPlayer.OnVideoSizeChangedListener,
        com.ksyun.media.player.IMediaPlayer.OnErrorListener,
        com.ksyun.media.player.IMediaPlayer.OnPreparedListener,
        com.ksyun.media.player.IMediaPlayer.OnBufferingUpdateListener,
        com.ksyun.media.player.IMediaPlayer.OnCompletionListener,
        com.ksyun.media.player.IMediaPlayer.OnInfoListener {
    /**
     * Null until setMediaPlayerListener is called; any event arriving while it is null is dropped.
     */
    private MediaPlayerListener mMediaPlayerListener;
    private KSYMediaPlayer mKSYMediaPlayer;


    public KSYPlayer(Context context) {
        mKSYMediaPlayer = makeKsyMediaPlayer(context);
        // The wrapper handles the SDK events itself so it can replace the SDK player argument with
        // this IMediaPlayer before forwarding.
        mKSYMediaPlayer.setOnVideoSizeChangedListener(this);
        mKSYMediaPlayer.setOnErrorListener(this);
        mKSYMediaPlayer.setOnPreparedListener(this);
        mKSYMediaPlayer.setOnBufferingUpdateListener(this);
        mKSYMediaPlayer.setOnCompletionListener(this);
        mKSYMediaPlayer.setOnInfoListener(this);

    }

    @Override
    public void prepareAsync() {
        mKSYMediaPlayer.prepareAsync();
    }

    @Override
    public void setSurface(Surface surface) {
        mKSYMediaPlayer.setSurface(surface);
    }


    /**
     * A source that the SDK rejects is reported to the caller as an IllegalArgumentException.
     */
    @Override
    public void setDataSource(String source) {
        try {
            mKSYMediaPlayer.setDataSource(source);
        } catch (Exception e) {
            // The SDK's exception is kept as the cause, so its message and stack remain visible to
            // the caller.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mMediaPlayerListener = listener;
    }

    @Override
    public int getCurrentPosition() {
        // The SDK position is narrowed by a plain cast; a value above Integer.MAX_VALUE would wrap
        // to a negative int, and the same holds for getDuration.
        return (int) mKSYMediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) mKSYMediaPlayer.getDuration();
    }

    @Override
    public int getVideoHeight() {
        return mKSYMediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mKSYMediaPlayer.getVideoWidth();
    }


    @Override
    public boolean isLooping() {
        return mKSYMediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mKSYMediaPlayer.isPlaying();
    }

    @Override
    public void start() {
        mKSYMediaPlayer.start();
    }

    @Override
    public void pause() {
        mKSYMediaPlayer.pause();
    }

    @Override
    public void stop() {
        mKSYMediaPlayer.stop();
    }

    @Override
    public void reset() {
        mKSYMediaPlayer.reset();
    }

    @Override
    public void release() {
        mKSYMediaPlayer.release();
        // Dropping the reference means any later call that reaches mKSYMediaPlayer throws
        // NullPointerException; a new KSYPlayer is needed to play again.
        mKSYMediaPlayer = null;
    }

    @Override
    public void seekTo(int msec) {
        mKSYMediaPlayer.seekTo(msec);
    }

    @Override
    public void setLooping(boolean looping) {
        mKSYMediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        mKSYMediaPlayer.setVolume(left, right);

    }

    private KSYMediaPlayer makeKsyMediaPlayer(Context context) {
        KSYMediaPlayer ksyMediaPlayer = new KSYMediaPlayer.Builder(context).build();
        // Options are applied before the player is returned, and so before any data source can be
        // set on it.
        setOptions(ksyMediaPlayer);
        return ksyMediaPlayer;
    }

    private void setOptions(KSYMediaPlayer player){
        // An exception from either option call is printed and swallowed, so construction still
        // succeeds and the player runs without those buffer settings.
        try {
            player.setBufferSize(15);                                            //最大Buffer设置
            player.setBufferTimeMax(7.0f);                        //功能描述：设置Buffer最大时长
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoSizeChanged(com.ksyun.media.player.IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        if (null != mMediaPlayerListener) {
            // Only width and height are forwarded; sarNum and sarDen are dropped.
            mMediaPlayerListener.onVideoSizeChanged(this, width, height);
        }
    }

    @Override
    public void onBufferingUpdate(com.ksyun.media.player.IMediaPlayer iMediaPlayer, int percent) {
        if (null != mMediaPlayerListener) {
            mMediaPlayerListener.onBufferingUpdate(this, percent);
        }
    }

    @Override
    public void onCompletion(com.ksyun.media.player.IMediaPlayer iMediaPlayer) {
        if (null != mMediaPlayerListener) {
            mMediaPlayerListener.onCompletion(this);
        }
    }

    @Override
    public boolean onError(com.ksyun.media.player.IMediaPlayer iMediaPlayer, int what, int extra) {
        if (null != mMediaPlayerListener) {
            mMediaPlayerListener.onError(this, what, extra);
        }
        // The listener's result is discarded and false is returned to the SDK in every case, so
        // the listener's decision has no effect on how the SDK continues.
        return false;
    }

    @Override
    public boolean onInfo(com.ksyun.media.player.IMediaPlayer iMediaPlayer, int what, int extra) {
        if (null != mMediaPlayerListener) {
            mMediaPlayerListener.onInfo(this, what, extra);
        }
        // As in onError, false goes back to the SDK whatever the listener returns.
        return false;
    }

    @Override
    public void onPrepared(com.ksyun.media.player.IMediaPlayer iMediaPlayer) {
        if (null != mMediaPlayerListener) {
            // This wrapper is passed, not the SDK player, so listeners only ever see the
            // IMediaPlayer interface.
            mMediaPlayerListener.onPrepared(this);
        }
    }
}
