// Stand-in for Kotlin's string concatenation helper under the renamed name app.camera.facing.StringBuilderExt.
package app.camera.facing

object StringBuilderExt {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
