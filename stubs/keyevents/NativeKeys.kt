// Stand-in for Compose's Key(nativeKeyCode) (renamed keyevents.NativeKeys): a key is its Android key code packed in the high 32 bits of a long.
package keyevents

object NativeKeys {
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}
