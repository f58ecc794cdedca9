// Stand-in for AppAuth's AsciiStringListUtil under the renamed name app.text.StringLists.
package app.text

object StringLists {
    /** The strings joined with single spaces, or null when there are none. */
    @JvmStatic
    fun joinWithSpaces(strings: Iterable<String>?): String? =
        strings?.joinToString(" ")?.takeIf { it.isNotEmpty() }
}
