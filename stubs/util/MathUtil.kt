// Stand-in for androidx.media.MediaBrowserServiceCompat's log tag holder under the renamed name util.MathUtil.
package util

object MathUtil {
    @JvmField
    val tag: String = "MBServiceCompat"
}
