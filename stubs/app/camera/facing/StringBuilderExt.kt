// Stand-in for Kotlin's string concatenation helper under the renamed name app.camera.facing.StringBuilderExt.
package app.camera.facing

object StringBuilderExt {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** [first] and [second] with [separator] between them, as the stats period label joins its two dates. */
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second
}
