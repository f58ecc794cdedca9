// Stand-in for the reader SDK's Locator (obfuscated m7.a_2): a document url and its fragment selectors (CFIs).
package m7

data class a_2(@JvmField val a: String, @JvmField val b: List<String>) {
    val url: String get() = a
    val texts: List<String> get() = b
    val fragments: List<String> get() = b
}
