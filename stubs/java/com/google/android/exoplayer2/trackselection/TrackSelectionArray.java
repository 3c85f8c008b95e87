// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// the track selections that listeners receive.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
