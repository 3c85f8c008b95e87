// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// something to play: here, one or more addresses.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

public interface MediaSource {
    /** Adds the addresses this source plays, in order. */
    void collectUris(List<Uri> out);
}
