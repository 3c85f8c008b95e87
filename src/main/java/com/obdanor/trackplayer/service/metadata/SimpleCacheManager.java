/*
 * Holds one SimpleCache in an enum singleton; the first getCache call fixes the directory and LRU
 * size limit, and later calls return that cache regardless of their arguments.
 */
package com.obdanor.trackplayer.service.metadata;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public enum SimpleCacheManager {
    INSTANCE;

    private SimpleCache _cache;

    public SimpleCache getCache(File root, long cacheSize) {
        if (_cache != null) {
            return _cache;
        } else {
            _cache = new SimpleCache(root, new LeastRecentlyUsedCacheEvictor(cacheSize));
        }

        return _cache;
    }

}
