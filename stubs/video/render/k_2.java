// Stand-in for Media3's VideoFrameReleaseControl.FrameTimingEvaluator under its R8 name video.render.k_2 (the video renderer):
// J0 = shouldIgnoreFrame, whether it takes the frame itself (FrameReleaseController's action 4).
package video.render;

import androidx.media3.exoplayer.ExoPlaybackException;

public interface k_2 {
    boolean J0(boolean isLastFrame, long earlyUs, long positionUs, boolean treatDroppedAsSkipped) throws ExoPlaybackException;
}
