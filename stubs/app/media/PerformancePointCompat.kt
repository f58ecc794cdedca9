// Stand-in for Media3's API 29 performance-point helper (MediaCodecPerformancePointCoverageProvider) under the name app.media.PerformancePointCompat.
package app.media

import android.media.MediaCodecInfo

object PerformancePointCompat {
    /** Nothing to set up before the platform's PerformancePoint is used. */
    @JvmStatic
    fun prepare() = Unit

    /** The point checked for coverage: 1280x720 at 60 frames per second. */
    @JvmStatic
    fun create(): MediaCodecInfo.VideoCapabilities.PerformancePoint =
        MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
}
