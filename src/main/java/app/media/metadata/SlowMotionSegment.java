/*
 * One time range of a slow-motion clip, with its speed divisor. The constructor passes startTimeMs
 * < endTimeMs to e_2.b, so an empty or reversed range is flagged there. equals and hashCode both
 * cover all three fields, and toString prints them in plain decimal form.
 */
package app.media.metadata;

import g3.D_2;
import g3.e_2;

import java.util.Locale;
import java.util.Objects;

public final class SlowMotionSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * Note the argument order: speedDivisor comes first, before the start and end times, unlike
     * the field order.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        e_2.b(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
        if (this.startTimeMs == slowMotionSegment.startTimeMs && this.endTimeMs == slowMotionSegment.endTimeMs && this.speedDivisor == slowMotionSegment.speedDivisor) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object[] objArr = new Object[3];
        objArr[0] = Long.valueOf(this.startTimeMs);
        objArr[1] = Long.valueOf(this.endTimeMs);
        objArr[2] = Integer.valueOf(this.speedDivisor);
        // Objects.hash boxes the three values into one array, so segments that are equal under
        // equals always hash the same.
        return Objects.hash(objArr);
    }

    public final String toString() {
        String str = D_2.a;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
