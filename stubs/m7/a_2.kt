// Stand-in for the reader SDK's Locator (obfuscated m7.a_2): a document url and its fragment selectors (CFIs).
package m7

class a_2(url: String, fragments: List<String>) {
    @JvmField val a: String = url
    @JvmField val b: List<String> = fragments

    val url: String get() = a
    val texts: List<String> get() = b
    val fragments: List<String> get() = b

    override fun equals(other: Any?) = other is a_2 && other.a == a && other.b == b

    override fun hashCode() = 31 * a.hashCode() + b.hashCode()

    override fun toString() = "Locator($a, $b)"
}
