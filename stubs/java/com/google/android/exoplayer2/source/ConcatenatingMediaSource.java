// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// sources played one after another.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public void addMediaSource(MediaSource mediaSource) {
        sources.add(mediaSource);
    }

    @Override
    public void collectUris(List<Uri> out) {
        for (MediaSource source : sources) {
            source.collectUris(out);
        }
    }
}
