// Stand-in for media3's Util.ceilDivide under the renamed name app.numbers.MathUtil.
package app.numbers

object MathUtil {
    @JvmStatic
    fun ceilDivide(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator
}
