// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// chooses tracks.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
