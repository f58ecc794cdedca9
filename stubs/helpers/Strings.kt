// Stand-in for Kotlin string-concatenation outlines under a renamed name.
package helpers

object Strings {
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
    @JvmStatic fun concat4(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
}
