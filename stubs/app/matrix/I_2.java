// Stand-in for Media3 MediaMetadata.Builder under its relocated name app.matrix.I_2: carries the real builder.
package app.matrix;

import androidx.media3.common.MediaMetadata;

public final class I_2 {
    public final MediaMetadata.Builder builder;

    public I_2(MediaMetadata.Builder builder) {
        this.builder = builder;
    }
}
