// Stand-in for Media3's VideoFrameReleaseHelper.VSyncSampler under its R8 name video.render.A_2: samples the display's vsync
// time (a, ns) through the Choreographer on its own thread while observers are registered (b's messages 2 add, 3 remove).
package video.render;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Choreographer;

import androidx.media3.common.C;

public final class A_2 implements Choreographer.FrameCallback, Handler.Callback {
    private static A_2 instance;

    public volatile long a = C.TIME_UNSET;
    public final Handler b;
    private Choreographer choreographer;
    private int observers;

    private A_2() {
        HandlerThread thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        thread.start();
        b = new Handler(thread.getLooper(), this);
        b.sendEmptyMessage(1);
    }

    public static synchronized A_2 getInstance() {
        if (instance == null) instance = new A_2();
        return instance;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        a = frameTimeNanos;
        // Resampled every 500 ms.
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                try {
                    choreographer = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    Log.w("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                }
                return true;
            case 2:
                if (choreographer != null && ++observers == 1) choreographer.postFrameCallback(this);
                return true;
            case 3:
                if (choreographer != null && --observers == 0) {
                    choreographer.removeFrameCallback(this);
                    a = C.TIME_UNSET;
                }
                return true;
            default:
                return false;
        }
    }
}
