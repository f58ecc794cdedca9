package video.render;

import android.media.MediaFormat;

public interface FrameRenderListener {

    /**
     * Receives one frame's timestamps in nanoseconds together with its size and format.
     */
    void onFrameAvailable(long timestampNs, long timeChangeNs, d3.p_2 frameSize, MediaFormat format);
}
