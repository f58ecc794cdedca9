// Stand-in for Compose ui input key under its real names (Key, KeyEvent as h1.b_2, KeyEventType, onKeyEvent): the handler goes into the node.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

typealias KeyEvent = h1.b_2

/** A key: [keyCode] is the Android key code in the high 32 bits. */
data class Key(val keyCode: Long) {
    constructor(nativeKeyCode: Int) : this(nativeKeyCode.toLong() shl 32)
    val nativeKeyCode: Int get() = (keyCode shr 32).toInt()
    companion object {
        val DirectionLeft = Key(android.view.KeyEvent.KEYCODE_DPAD_LEFT)
        val DirectionRight = Key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT)
        val PageUp = Key(android.view.KeyEvent.KEYCODE_PAGE_UP)
        val PageDown = Key(android.view.KeyEvent.KEYCODE_PAGE_DOWN)
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER)
        val Back = Key(android.view.KeyEvent.KEYCODE_BACK)
        val VolumeUp = Key(android.view.KeyEvent.KEYCODE_VOLUME_UP)
        val VolumeDown = Key(android.view.KeyEvent.KEYCODE_VOLUME_DOWN)
    }
}

/** KeyEventType: 0 Unknown, 1 KeyUp, 2 KeyDown. */
data class KeyEventType(val value: Int) {
    companion object {
        val Unknown = KeyEventType(0)
        val KeyUp = KeyEventType(1)
        val KeyDown = KeyEventType(2)
    }
}

val KeyEvent.key: Key get() = Key(a.keyCode)
val KeyEvent.type: KeyEventType get() = when (a.action) {
    android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
    android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Q0.p_2 = element("onKeyEvent") { it.props["onKeyEvent"] = onKeyEvent }
