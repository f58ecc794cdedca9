// Stand-in for Compose ui Key(nativeKeyCode) under the obfuscated host e9.q_2 (h): the long form of a key.
package e9

object q_2 {
    @JvmStatic fun h(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
}
