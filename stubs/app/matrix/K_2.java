// Stand-in for Media3 Metadata.Entry under its relocated name app.matrix.K_2: a, b, c hand on to the real entry's methods.
package app.matrix;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import android.os.Parcel;

public interface K_2 extends Metadata.Entry {
    /** The wrapped metadata format, or null. */
    p_2 a();

    /** Adds this entry's fields to the media metadata being built. */
    void b(I_2 builder);

    /** The wrapped metadata bytes, or null. */
    byte[] c();

    @Override
    default Format getWrappedMetadataFormat() {
        p_2 format = a();
        return format == null ? null : format.format;
    }

    @Override
    default byte[] getWrappedMetadataBytes() {
        return c();
    }

    @Override
    default void populateMediaMetadata(MediaMetadata.Builder builder) {
        b(new I_2(builder));
    }

    /** The relocated entries have no CREATOR (none is read back from a parcel), so they write no contents. */
    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException(getClass().getName() + " is not parcelable");
    }
}
