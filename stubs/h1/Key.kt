// Stand-in for Compose ui input key types under their obfuscated names (Key statics a_2, KeyEvent b_2): a key is the Android key code in the high 32 bits of a long.
package h1

import android.view.KeyEvent

/** KeyEvent: [a] is the Android event. */
class b_2(@JvmField val a: KeyEvent)

object a_2 {
    /** Key equality on the long form */
    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    /** Key.VolumeDown (the reader's page-turn handler turns forward on it unless reversed) */
    @JvmField val i: Long = KeyEvent.KEYCODE_VOLUME_DOWN.toLong() shl 32
    /** Key.VolumeUp */
    @JvmField val h: Long = KeyEvent.KEYCODE_VOLUME_UP.toLong() shl 32
}
