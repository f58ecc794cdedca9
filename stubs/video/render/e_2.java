// Stand-in for Media3's FixedFrameRateEstimator.Matcher under its R8 name video.render.e_2: whether recent frame durations
// match the first one. d = frames seen, e = matching frames, f = their duration sum (ns), g = the last 15 frames' outlier flags.
package video.render;

import java.util.Arrays;

public final class e_2 {
    /** Frame durations within 1 ms of the first one match. */
    private static final long MAX_DIFFERENCE_NS = 1_000_000;
    private static final int SYNC_FRAMES = 15;

    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public final boolean[] g = new boolean[SYNC_FRAMES];
    public int h;

    /** Synced: more than 15 frames, none of the last 15 an outlier. */
    public boolean a() {
        return d > SYNC_FRAMES && h == 0;
    }

    /** One more frame at presentation time [timeNs]. */
    public void b(long timeNs) {
        if (d == 0) {
            a = timeNs;
        } else if (d == 1) {
            b = timeNs - a;
            f = b;
            e = 1;
        } else {
            long durationNs = timeNs - c;
            int slot = (int) (d % SYNC_FRAMES);
            if (Math.abs(durationNs - b) <= MAX_DIFFERENCE_NS) {
                e++;
                f += durationNs;
                if (g[slot]) {
                    g[slot] = false;
                    h--;
                }
            } else if (!g[slot]) {
                g[slot] = true;
                h++;
            }
        }
        d++;
        c = timeNs;
    }

    public void c() {
        d = 0;
        e = 0;
        f = 0;
        h = 0;
        Arrays.fill(g, false);
    }

    /** The average matching frame duration (ns), 0 before any. */
    public long frameDurationNs() {
        return e == 0 ? 0 : f / e;
    }
}
