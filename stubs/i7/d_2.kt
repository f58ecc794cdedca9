// Stand-in for the reader SDK's content-position timeline range (obfuscated i7.d_2): start and end positions.
package i7

data class d_2(@JvmField val a: Int, @JvmField val b: Int) {
    /** The range's first position ([a]). */
    val start: Int get() = a
    /** The position after the range ([b]). */
    val end: Int get() = b
}
