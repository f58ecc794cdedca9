/*
 * Density that converts between pixels and dp by dividing or multiplying by density, and between
 * dp and sp through converter. dpToSp packs converter's result into a Long with the tag
 * 4294967296L, and spToDp accepts only values that carry this tag.
 */
package ui.unit

import app.camera.facing.StringBuilderExt
import app.ui.screens2.ScreenHelpers
import ui.unit.fontscaling.Converter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: Converter
) : Density {
    /**
     * Example: with density 2.5, 100 px gives 40 dp.
     */
    override fun toDp(pixels: Int): Float = pixels / density

    override fun toDp(pixels: Float): Float = pixels / density

    override fun roundToPx(value: Float): Int = StringBuilderExt.roundToPx(this, value)

    override fun toPx(value: Float): Float = value * density

    fun dpToSp(value: Float): Long {
        return ScreenHelpers.packFloatBits(converter.convertDpToSp(value), 4294967296L)
    }

    override fun toSize(size: Long): Long = StringBuilderExt.toSize(size, this)

    override fun toDpSize(size: Long): Long = StringBuilderExt.toDpSize(size, this)

    override fun spToPx(value: Long): Float = StringBuilderExt.spToPx(value, this)

    override fun spToDp(value: Long): Float {
        // Any other tag fails with IllegalStateException before converter is used.
        if (!(TextUnitHelpers.unpackType(value) == 4294967296L)) {
            error("Only Sp can convert to Px")
        }
        return converter.convertSpToDp(TextUnitHelpers.unpackValue(value))
    }

    /**
     * Pixels first become dp, and converter then turns dp into the packed sp value.
     */
    override fun toSp(pixels: Int): Long = dpToSp(toDp(pixels))

    override fun toSp(pixels: Float): Long {
        val sp = toDp(pixels)
        return dpToSp(sp)
    }

    override fun roundSpToPx(value: Long): Int {
        throw NullPointerException()
    }
}
