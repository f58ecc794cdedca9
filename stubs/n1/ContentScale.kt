// Stand-in for Compose ui layout ContentScale under its obfuscated name i_2: how an image of one size fills a box of another.
package n1

import W0.e_2

/** ScaleFactor: the horizontal and vertical scale. */
data class ScaleFactor(val scaleX: Float, val scaleY: Float)

class i_2(val name: String) {
    /** The scale that fits [srcSize] into [dstSize] this way. */
    fun computeScaleFactor(srcSize: e_2, dstSize: e_2): ScaleFactor {
        val sx = dstSize.width / srcSize.width
        val sy = dstSize.height / srcSize.height
        return when (name) {
            "Crop" -> maxOf(sx, sy).let { ScaleFactor(it, it) }
            "Fit" -> minOf(sx, sy).let { ScaleFactor(it, it) }
            "Inside" -> minOf(1f, sx, sy).let { ScaleFactor(it, it) }
            else -> ScaleFactor(1f, 1f)
        }
    }

    override fun toString() = name

    companion object {
        val Crop = i_2("Crop")
        val Fit = i_2("Fit")
        val Inside = i_2("Inside")
        val None = i_2("None")
        @JvmField val d = Crop
    }
}
