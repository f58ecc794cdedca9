/*
 * Holds a drawable, whether it was sampled, and an int code for its data source as one value, with
 * equality and hashing over all three. Equal drawables, flags and codes give equal hashes, so
 * instances work as map keys. toString prints the source through DataSources.toName instead of the
 * raw int.
 */
package image.result;

import enums.EnumHashes;

import source.DataSources;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends BaseResult {
    public final Drawable drawable;
    public final boolean isSampled;
    /**
     * A plain int code rather than an enum. EnumHashes and DataSources turn it into a hash and a
     * name.
     */
    public final int dataSource;

    public DrawableResult(Drawable drawable, boolean isSampled, int dataSource) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableResult)) {
            return false;
        }
        DrawableResult otherResult = (DrawableResult) other;
        // this.drawable must be non-null, or this call throws NullPointerException.
        return this.drawable.equals(otherResult.drawable) && this.isSampled == otherResult.isSampled && this.dataSource == otherResult.dataSource;
    }

    @Override
    public final int hashCode() {
        // Computes ((drawableHash * 31) + sampled) * 31 + EnumHashes.hash(code). For example,
        // drawable hash 2, sampled true and a code hashing to 5 give (2*31+1)*31+5 = 1958.
        // Overflow wraps silently.
        return EnumHashes.hash(this.dataSource) + (((this.drawable.hashCode() * 31) + (this.isSampled ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawableResult(drawable=" + this.drawable + ", isSampled=" + this.isSampled + ", dataSource=" + DataSources.toName(this.dataSource) + ")";
    }
}
