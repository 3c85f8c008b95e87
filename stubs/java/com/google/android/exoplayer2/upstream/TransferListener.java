// Stand-in for ExoPlayer 2.7 (com.google.android.exoplayer2), whose API of that version no registry serves:
// hears of the bytes a source moves.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
