// Stand-in for Media3's VideoFrameReleaseHelper under its R8 name video.render.B_2, with the fields that
// video.render.FrameReleaseController reads and sets: a = frame-rate estimator, b = default-display listener (null without a
// DisplayManager), c = vsync sampler, d = started, e = output surface, f = the format's frame rate, i = playback speed,
// k/l = vsync duration and offset (ns), m = frame index, n/o = pending anchor (index, release time), p/q = anchor.
// a(helper, display) reads the display's refresh rate; b/c/d clear, follow and set the surface's frame rate (API 30+).
package video.render;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.Surface;

import androidx.media3.common.C;

public final class B_2 {
    /** A frame rate counts as sure once matching frames span 5 s. */
    private static final long SURE_DURATION_NS = 5_000_000_000L;
    /** Frames without sync after which an unknown rate clears the surface's. */
    private static final int FRAMES_TO_CLEAR = 30;
    /** Frames are released this share of a vsync period before it. */
    private static final int VSYNC_OFFSET_PERCENT = 80;

    public final f_2 a = new f_2();
    public final DisplayChangeListener b;
    public final A_2 c;
    public boolean d;
    public Surface e;
    public float f = -1f;
    /** The rate told for the surface's content and the one set on it (content rate times speed). */
    public float g = -1f;
    public float h;
    public float i = 1f;
    public long k = C.TIME_UNSET;
    public long l = C.TIME_UNSET;
    public long m;
    public long n = -1;
    public long o;
    public long p = -1;
    public long q;

    public B_2(Context context) {
        DisplayManager displayManager =
            context == null ? null : (DisplayManager) context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        b = displayManager == null ? null : new DisplayChangeListener(this, displayManager);
        c = b == null ? null : A_2.getInstance();
    }

    /** The vsync period from [display]'s refresh rate; unknown without a display. */
    public static void a(B_2 helper, Display display) {
        if (display != null) {
            helper.k = (long) (C.NANOS_PER_SECOND / display.getRefreshRate());
            helper.l = helper.k * VSYNC_OFFSET_PERCENT / 100;
        } else {
            helper.k = C.TIME_UNSET;
            helper.l = C.TIME_UNSET;
        }
    }

    /** Clears the frame rate set on the surface. */
    public void b() {
        if (Build.VERSION.SDK_INT < 30 || e == null || h == 0) return;
        h = 0;
        setSurfaceFrameRate(e, 0);
    }

    /** Follows the estimated (else the format's) frame rate once it has changed enough. */
    public void c() {
        if (Build.VERSION.SDK_INT < 30 || e == null) return;
        float candidate = a.a.a() ? a.frameRate() : f;
        if (candidate == g) return;
        boolean update;
        if (candidate != -1f && g != -1f) {
            boolean sure = a.a.a() && a.a.f >= SURE_DURATION_NS;
            update = Math.abs(candidate - g) >= (sure ? 0.02f : 1f);
        } else if (candidate != -1f) {
            update = true;
        } else {
            update = a.e >= FRAMES_TO_CLEAR;
        }
        if (update) {
            g = candidate;
            d(false);
        }
    }

    /** Sets the content rate times the speed on the surface while started (0 otherwise); [force] sets it even when unchanged. */
    public void d(boolean force) {
        if (Build.VERSION.SDK_INT < 30 || e == null) return;
        float rate = d && g != -1f ? g * i : 0f;
        if (!force && h == rate) return;
        h = rate;
        setSurfaceFrameRate(e, rate);
    }

    private static void setSurfaceFrameRate(Surface surface, float rate) {
        int compatibility = rate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(rate, compatibility);
        } catch (IllegalStateException e) {
            android.util.Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
