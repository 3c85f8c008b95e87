/*
 * An ExoPlayer DataSource over a local file. open seeks to the requested position and works out
 * how many bytes remain. read copies at most that many, unscrambling them when decrypt is set.
 * close releases the file and reports the end of the transfer. position follows the absolute file
 * offset that the unscramble step needs, so reads run in order after open.
 */
package com.obdanor.trackplayer.util;

import android.content.Context;
import android.net.Uri;

import cn.valnevel.saas.util.Utils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a downloaded media file that was stored scrambled, and unscrambles each block as it is
 * read (Utils.decrypt, with the block's offset in the file). With decrypt off it reads the file as
 * it is.
 */
public final class FileDecryptionDataSource implements DataSource {
    private final TransferListener<? super FileDecryptionDataSource> listener;
    private final boolean decrypt;
    private RandomAccessFile file;
    private Uri uri;
    /**
     * The absolute file offset of the next byte; Utils.decrypt receives it so each block is
     * handled by where it sits in the file.
     */
    private long position;
    private long bytesRemaining;

    public FileDecryptionDataSource(Context context, TransferListener<? super FileDecryptionDataSource> listener,
                                    boolean decrypt) {
        this.listener = listener;
        this.decrypt = decrypt;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
        file.seek(dataSpec.position);
        position = dataSpec.position;
        // A length of -1 means read to the end: a 1000-byte file opened at 200 leaves 800. A
        // position past the end gives a negative count and fails with EOFException.
        bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
        if (bytesRemaining < 0) {
            throw new EOFException();
        }
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        // Never asks for more than remains, so a bounded range stops at its length even when the
        // file goes on.
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
        if (read > 0) {
            if (decrypt) {
                // Utils.decrypt is handed an array that starts with just the bytes read; the
                // result is then written back at offset in the caller's buffer.
                byte[] block = new byte[read];
                System.arraycopy(buffer, offset, block, 0, read);
                Utils.decrypt(block, read, (int) position);
                System.arraycopy(block, 0, buffer, offset, read);
            }
            position += read;
            bytesRemaining -= read;
            if (listener != null) {
                listener.onBytesTransferred(this, read);
            }
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (file != null) {
            try {
                file.close();
            } finally {
                file = null;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }
}
