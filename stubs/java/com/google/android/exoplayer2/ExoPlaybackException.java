// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// a playback failure.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
