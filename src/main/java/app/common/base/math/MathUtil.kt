package app.common.base.math

object MathUtil {
    /** [value] rounded half up to [places] decimals (1/3 gives 0.33, 2/3 gives 0.67); NaN and infinities stay as they are. */
    @JvmStatic
    fun round(value: Double, places: Int): Double {
        val factor = Math.pow(10.0, places.toDouble())
        return Math.floor(value * factor + 0.5) / factor
    }
}
