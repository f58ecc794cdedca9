/*
 * Feeds ExoPlayer plaintext from an encrypted local file. open builds a DecryptingSource over the
 * file at the spec's URI path, using the keys given at construction, then seeks it and works out
 * how many bytes may be read. read pulls decrypted bytes from that source, limited to the
 * remaining count. close releases the source and clears the URI and the opened flag. The uri,
 * decryptingSource, bytesRemaining and opened fields carry this state between calls, so open must
 * come before read, and after close the instance can be opened again.
 */
package com.dorbelia.library.exoplayer;

import android.net.Uri;

import com.app.service.crypto.DecryptingKeys;
import com.app.service.crypto.DecryptingSource;
import com.app.service.crypto.FileInput;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * [DataSource] that reads and decrypts an encrypted file from the local file system.
 */
public final class EncryptedFileDataSource implements DataSource {

    public final String tag;

    /**
     * Passed to each DecryptingSource that openFile builds.
     */
    public final DecryptingKeys decryptingKeys;

    /**
     * {@inheritDoc}
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    /**
     * The file path at which to read. Or null if not opened.
     */
    public Uri uri;

    /**
     * Null until openFile runs, and null again after close.
     */
    public DecryptingSource decryptingSource;
    /**
     * Bytes still allowed by the current open, or C.LENGTH_UNSET when the length is unknown; read
     * lowers it only when it is known.
     */
    public long bytesRemaining;
    /**
     * Set only after open finishes without error; while it is set, open returns the current
     * bytesRemaining without reopening the file.
     */
    public boolean opened;

    /**
     * Thrown when IOException is encountered when reading from a file.
     */
    public static final class EncryptedFileDataSourceException extends IOException {
        public EncryptedFileDataSourceException(IOException cause) {
            super(cause);
        }

    }


    public EncryptedFileDataSource(DecryptingKeys decryptingKeys) {
        this.decryptingKeys = decryptingKeys;
        String simpleName = EncryptedFileDataSource.class.getSimpleName();
        this.tag = simpleName;
    }


    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() throws EncryptedFileDataSourceException {
        this.uri = null;
        try {
            if (this.decryptingSource != null) {
                this.decryptingSource.close();
            }
        } catch (IOException e) {
            throw new EncryptedFileDataSourceException(e);
        } finally {
            // Runs even when closing the source throws, so the instance never keeps a half-closed
            // source or a stale opened flag.
            this.decryptingSource = null;
            if (this.opened) {
                this.opened = false;
            }
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws EncryptedFileDataSourceException {

        if (opened) {
            return bytesRemaining;
        }
        // Stored before openFile because openFile reads the file path from this field.
        this.uri = dataSpec.uri;
        try {
            openFile();
            // Seeking needs the source that openFile created, and the remaining count is worked
            // out after the seek.
            seekToPosition(dataSpec);
            resolveBytesRemaining(dataSpec);
        } catch (IOException e) {
            throw new EncryptedFileDataSourceException(e);
        }

        opened = true;
        return bytesRemaining;
    }

    public final void resolveBytesRemaining(DataSpec dataSpec) throws IOException {

        // An explicit length in the spec takes priority. Otherwise the source's available() count
        // is used, and an answer of Integer.MAX_VALUE is taken to mean the length is unknown.
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesRemaining = dataSpec.length;
        } else {
            bytesRemaining = decryptingSource.available();
            if (bytesRemaining == Integer.MAX_VALUE) {
                bytesRemaining = C.LENGTH_UNSET;
            }
        }
    }

    public final int clampToRemaining(int length) {
        // With 100 bytes remaining and a request of 4096, this returns 100; the cast cannot
        // overflow because the minimum is never larger than the int argument.
        return bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(bytesRemaining, length);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws EncryptedFileDataSourceException {
        // A zero-length request returns 0, even at end of input.
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0L) {
            return C.RESULT_END_OF_INPUT;
        } else {
            int toRead = clampToRemaining(readLength);
            int bytesRead;
            try {
                bytesRead = this.decryptingSource.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new EncryptedFileDataSourceException(e);
            }
            // Reaching the end while a known count is still positive means the file held fewer
            // bytes than promised, so it is reported as an EOFException; with an unknown length it
            // is a normal end of input.
            if (bytesRead == -1) {
                if (bytesRemaining != C.LENGTH_UNSET) {
                    throw new EncryptedFileDataSourceException(new EOFException());
                }
                return C.RESULT_END_OF_INPUT;
            } else {
                if (bytesRemaining != C.LENGTH_UNSET) {
                    bytesRemaining -= bytesRead;
                }
            }
            return bytesRead;
        }
    }

    public final void openFile() throws IOException {
        File file = new File(uri.getPath());
        FileInput fileInput = new FileInput(file);
        this.decryptingSource = new DecryptingSource(fileInput, this.decryptingKeys);
    }

    public final void seekToPosition(DataSpec dataSpec) throws IOException {
        this.decryptingSource.seek(dataSpec.position);
    }


}
