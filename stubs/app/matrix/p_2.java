// Stand-in for Media3 Format under its relocated name app.matrix.p_2: carries the real format.
package app.matrix;

import androidx.media3.common.Format;

public final class p_2 {
    public final Format format;

    public p_2(Format format) {
        this.format = format;
    }
}
