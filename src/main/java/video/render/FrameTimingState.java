/*
 * Abstract holder for a frame's release time, frame duration, refresh-rate range and frame rate;
 * subclasses define reset.
 */
package video.render;

import android.util.Range;

public abstract class FrameTimingState {
    public long releaseTimeUs;
    public long frameDurationUs;
    public Range refreshRateRange;
    public double frameRate;

    public abstract void reset();
}
