// Stand-in for Compose's Offset value class under the renamed name app.ui.unit.PackedOffset: x and y packed in [packedValue].
package app.ui.unit

data class PackedOffset(val packedValue: Long) {
    companion object {
        /** The packed sum of two packed offsets (x with x, y with y). */
        fun combine(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) + Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
