// Stand-in for androidx.media3.common.TrackGroup (of video formats) under the renamed name app.matrix.SizeGroup.
package app.matrix

class SizeGroup(val formats: Array<VideoFormat>) {
    val length: Int get() = formats.size

    /** A video format's size; -1 where it is unknown (media3's Format.width/height/getPixelCount). */
    class VideoFormat(val width: Int, val height: Int) {
        fun pixelCount(): Int = if (width == -1 || height == -1) -1 else width * height
    }
}
