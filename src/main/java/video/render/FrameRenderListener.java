/*
 * Callback for each available frame with its timestamps, Format and MediaFormat.
 */
package video.render;

import android.media.MediaFormat;

public interface FrameRenderListener {

    void onFrameAvailable(long timestampNs, long timeChangeNs, androidx.media3.common.Format frameSize, MediaFormat format);
}
