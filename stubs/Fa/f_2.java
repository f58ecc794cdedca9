// Stand-in for Media3's VideoFrameReleaseControl.FrameReleaseInfo under its R8 name Fa.f_2, as video.render.FrameReleaseController
// fills it: a = how early the frame is (us, negative when late), b = its release time (ns, System.nanoTime units).
package Fa;

import androidx.media3.common.C;

public final class f_2 {
    public long a = C.TIME_UNSET;
    public long b = C.TIME_UNSET;
}
