// Stand-in for a Compose helper under a renamed name in app.ui.support: OffsetUtils.packFloatPair (the packed Offset of x and y).
package app.ui.support

object OffsetUtils {
    @JvmStatic fun packFloatPair(x: Float, y: Float): Long = W0.b_2.pack(x, y)
}
