/*
 * Holds a capture frame rate and an SVC temporal layer count as K_2 metadata with no payload: c
 * and a return null, and b does nothing.
 */
package app.media.metadata;

import app.matrix.I_2;
import app.matrix.K_2;
import app.matrix.p_2;

public final class SmtaMetadata implements K_2 {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    /**
     * The constructor takes the layer count first and the frame rate second, the reverse of the
     * field and toString order.
     */
    public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public final p_2 a() {
        return null;
    }

    @Override
    public final void b(I_2 builder) {
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SmtaMetadata.class != o.getClass()) {
            return false;
        }
        SmtaMetadata smtaMetadata = (SmtaMetadata) o;
        return this.captureFrameRate == smtaMetadata.captureFrameRate && this.svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // Seed 527 (17 times 31) plus the frame rate's Float hash, times 31, plus the layer count;
        // for a count of 2, the last step just adds 2.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }
}
