// Stand-in for Timestamp's factory under its renamed name timing.Timestamps (now).
package timing;

import com.google.firebase.Timestamp;

public final class Timestamps {
    private Timestamps() {}

    public static Timestamp now() { return di.ClockTime.now(); }
}
