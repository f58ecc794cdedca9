// Stand-in for Compose ui TransformOrigin.Center (a packed pair of fractions) under the name graphics.ColorValues.
package graphics

object ColorValues {
    /** The centre of the content: 0.5 and 0.5 packed as two float bit patterns, as TransformOrigin packs them. */
    @JvmField val defaultColor: Long =
        (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xFFFFFFFFL)
}
