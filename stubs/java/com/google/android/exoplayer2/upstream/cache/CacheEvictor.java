// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// decides what leaves the media cache.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
