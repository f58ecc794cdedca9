// Stand-in for R8's unboxed-enum comparison under the name app.core.UnboxedEnums (an enum kept as its ordinal + 1).
package app.core

object UnboxedEnums {
    @JvmStatic
    fun matches(value: Int, expected: Int): Boolean = value == expected
}
