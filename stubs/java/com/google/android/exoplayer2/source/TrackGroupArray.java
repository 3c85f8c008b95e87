// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// the track groups that listeners receive.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
