/*
 * Supplies ExoPlayer with a new FileDecryptionDataSource on each createDataSource call, handing it
 * the context, optional transfer listener and decrypt flag fixed at construction. The one-argument
 * constructor passes no listener and turns the flag on.
 */
package com.obdanor.trackplayer.util;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class FileDecryptionDataSourceFactory implements DataSource.Factory {

    private final @Nullable
    TransferListener<? super FileDecryptionDataSource> listener;
    private Context mContext;
    /**
     * Passed unchanged to every source this factory creates; nothing here changes it after
     * construction.
     */
    private boolean mDecrypt;

    /**
     * @param context A context.
     */
    public FileDecryptionDataSourceFactory(Context context) {
        this(context, null, true);
    }

    /**
     * @param context A context.
     * @param listener An optional listener.
     */
    public FileDecryptionDataSourceFactory(Context context,
                                        TransferListener<? super FileDecryptionDataSource> listener,
                                        boolean decrypt) {
        this.listener = listener;
        this.mContext = context;
        this.mDecrypt = decrypt;
    }

    @Override
    public DataSource createDataSource() {
        // Every created source shares the same context and listener objects held by this factory.
        return new FileDecryptionDataSource(mContext, listener, mDecrypt);
    }
}
