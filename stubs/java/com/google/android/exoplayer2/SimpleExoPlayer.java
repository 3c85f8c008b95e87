// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// the player, handing each address of the prepared source in turn to Android's MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners hear only onPlayerStateChanged and onPlayerError here, while ExoPlayer also reports
 * timeline, track, loading and other changes.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final List<EventListener> listeners = new ArrayList<>();
    private List<android.net.Uri> queue = new ArrayList<>();
    private int index;
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        queue = new ArrayList<>();
        mediaSource.collectUris(queue);
        index = 0;
        playCurrent();
    }

    /**
     * Each item gets a new MediaPlayer here, so moving to the next passes through STATE_BUFFERING
     * with a pause, unlike ExoPlayer's continuous play of a concatenated source.
     */
    private void playCurrent() {
        releaseMediaPlayer();
        if (index >= queue.size()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            index++;
            playCurrent();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, queue.get(index));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
        }
    }

    private void fail(String message) {
        releaseMediaPlayer();
        setState(STATE_IDLE);
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerError(new ExoPlaybackException(message));
        }
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /**
     * A change here notifies no listener, while ExoPlayer reports it through onPlayerStateChanged.
     */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && state == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        releaseMediaPlayer();
        if (reset) {
            queue = new ArrayList<>();
            index = 0;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        state = STATE_IDLE;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
