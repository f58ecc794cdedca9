// Stand-in for Media3's FixedFrameRateEstimator under its R8 name video.render.f_2: a = the current matcher, b = the candidate
// that replaces it once synced, c = whether the candidate is active, d = the last presentation time (ns), e = frames since
// the current matcher was last synced. FrameReleaseController feeds it frame by frame.
package video.render;

import androidx.media3.common.C;

public final class f_2 {
    public e_2 a = new e_2();
    public e_2 b = new e_2();
    public boolean c;
    public long d = C.TIME_UNSET;
    public int e;

    /** The detected frame rate, -1 (Format.NO_VALUE) while not synced. */
    public float frameRate() {
        return a.a() ? (float) (C.NANOS_PER_SECOND / (double) a.frameDurationNs()) : -1f;
    }
}
