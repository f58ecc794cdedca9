// Stand-in for Storage's download host: the stand-in Functions hand out links as https://storage.local/<bucket>/<path>
// (LoanManager-get_stream_url, get_signed_url); this Media3 data source reads them from the stored objects (gs://<bucket>/<path>)
// and hands every other address to the given upstream source.
package com.google.firebase.storage;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.common.PlaybackException;
import java.io.IOException;

public final class StorageDataSource extends BaseDataSource {
    public static final String HOST = "storage.local";

    /** Makes a storage source over a source of [upstream] for each read. */
    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory upstream;
        public Factory(DataSource.Factory upstream) { this.upstream = upstream; }
        @Override public DataSource createDataSource() { return new StorageDataSource(upstream.createDataSource()); }
    }

    private final DataSource upstream;
    @Nullable private DataSource delegate;
    @Nullable private Uri uri;
    private byte[] object;
    private int position, remaining;

    private StorageDataSource(DataSource upstream) {
        super(false);
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (!HOST.equals(dataSpec.uri.getHost())) {
            delegate = upstream;
            return upstream.open(dataSpec);
        }
        transferInitializing(dataSpec);
        byte[] bytes = FirebaseStorage.object("gs:/" + dataSpec.uri.getPath());
        if (bytes == null) throw new DataSourceException(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        if (dataSpec.position > bytes.length) throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        uri = dataSpec.uri;
        object = bytes;
        position = (int) dataSpec.position;
        remaining = dataSpec.length == C.LENGTH_UNSET ? bytes.length - position : (int) Math.min(dataSpec.length, bytes.length - position);
        transferStarted(dataSpec);
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (delegate != null) return delegate.read(buffer, offset, length);
        if (length == 0) return 0;
        if (remaining == 0) return C.RESULT_END_OF_INPUT;
        int n = Math.min(length, remaining);
        System.arraycopy(object, position, buffer, offset, n);
        position += n;
        remaining -= n;
        bytesTransferred(n);
        return n;
    }

    @Nullable @Override
    public Uri getUri() { return delegate != null ? delegate.getUri() : uri; }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            DataSource open = delegate;
            delegate = null;
            open.close();
        } else if (uri != null) {
            uri = null;
            object = null;
            transferEnded();
        }
    }
}
