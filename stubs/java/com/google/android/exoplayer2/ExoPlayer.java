// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// a player that plays a media source.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
