/*
 * Sets up the fixed parts of the video sink from an n_2 parameter object: the context from a, the
 * VideoGraphLoader from e, the enabled flag from b, the clock from f, and a d_2 built from the
 * FrameReleaseController in d together with that clock. Listeners go into a CopyOnWriteArraySet,
 * so they can be iterated while others are added or removed.
 */
package video.render;

import a9.L_2;
import a9.N_2;
import a9.i0_2;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoSinkImpl {
    public static final a_2 DEFAULT_CONFIG = new a_2(0);
    public g3.A_2 vsyncTimer;
    public Pair pendingFrame;
    public int pendingFrameCount;
    public boolean hasPendingFrame;
    public final Context context;
    public A1.g_2 timestampBuffer;
    public final VideoGraphLoader graphLoader;
    public final SparseArray surfaceInputs;
    public final boolean isEnabled;
    public final g3.y_2 clock;
    public final d_2 frameRenderer;
    public final CopyOnWriteArraySet listeners;
    public long lastFrameTimeUs;
    public int lastFrameIndex;
    public int pendingFrames;

    public VideoSinkImpl(n_2 params) {
        context = (Context) params.a;
        timestampBuffer = new A1.g_2(8, (byte) 0);
        // The loader is passed to g3.e_2.h before it is stored; the other parameters are read
        // without such a call.
        VideoGraphLoader loader = (VideoGraphLoader) params.e;
        g3.e_2.h(loader);
        this.graphLoader = loader;
        surfaceInputs = new SparseArray();
        L_2 list = N_2.b;
        i0_2 sizes = i0_2.e;
        this.isEnabled = params.b;
        this.clock = (g3.y_2) params.f;
        this.frameRenderer = new d_2((FrameReleaseController) params.d, clock);
        this.listeners = new CopyOnWriteArraySet();
        new d3.o().a();
        // Frame markers start empty: the unset marker for time, index -1 and zero pending frames.
        lastFrameTimeUs = -9223372036854775807L;
        lastFrameIndex = -1;
        pendingFrames = 0;
    }
}
