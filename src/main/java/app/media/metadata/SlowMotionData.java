/*
 * Holds a list of slow-motion segments as K_2 metadata and checks on construction that they are in
 * time order without overlap. The list is stored as given, not copied, so later changes to it
 * bypass that check. The K_2 methods carry no payload, and equals and hashCode delegate to the
 * list.
 */
package app.media.metadata;

import app.matrix.I_2;
import app.matrix.K_2;
import app.matrix.p_2;
import g3.e_2;

import java.util.ArrayList;

public final class SlowMotionData implements K_2 {
    public final ArrayList segments;

    public SlowMotionData(ArrayList list) {
        this.segments = list;
        // Segments must not overlap: each one has to start at or after the end of the previous one.
        boolean overlapping = false;
        if (!list.isEmpty()) {
            int i = 1;
            // Walks once through the list, comparing each start with the previous end. Touching
            // segments pass: 0–100 followed by 100–200 is fine because 100 is not below 100, while
            // a second segment starting at 50 sets the flag. Empty and one-element lists skip the
            // loop.
            long previousEnd = ((SlowMotionSegment) list.get(0)).endTimeMs;
            while (true) {
                if (i >= list.size()) {
                    break;
                } else if (((SlowMotionSegment) list.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                } else {
                    previousEnd = ((SlowMotionSegment) list.get(i)).endTimeMs;
                    i++;
                }
            }
        }
        e_2.b(!overlapping);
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

    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }
}
