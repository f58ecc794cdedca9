// Stand-in for small Kotlin stdlib / R8 outline helpers under a renamed name.
package listutil

object ListUtil {
    /** The element [fromEnd] places before the end: 1 is the last one. */
    @JvmStatic fun elementFromEnd(fromEnd: Int, list: List<*>): Any? = list[list.size - fromEnd]

    /** prefix + number, as string concatenation outlines it. */
    @JvmStatic fun appendNumber(number: Int, prefix: String): String = prefix + number
}
