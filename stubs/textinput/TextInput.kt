// Stand-in for Compose foundation's text KeyMapping (renamed textinput.*): maps a key event to a text command number
// (0 none; 1/2 left/right char, 3/4 right/left word, 5/6 next/previous paragraph, 7/8 line start/end, 11/12 up/down,
// 13/14 page up/down, 17/18/19 copy/paste/cut, 20/21 delete previous/next char).
package textinput

import android.view.KeyEvent
import keyevents.NativeKeys

fun interface KeyMapper {
    fun mapKeyEvent(event: KeyEvent): Int
}

object ShortcutKeys {
    @JvmField val directionLeft = NativeKeys.toKey(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val directionRight = NativeKeys.toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val directionUp = NativeKeys.toKey(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val directionDown = NativeKeys.toKey(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val letterH = NativeKeys.toKey(KeyEvent.KEYCODE_H)
    @JvmField val delete = NativeKeys.toKey(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val backspace = NativeKeys.toKey(KeyEvent.KEYCODE_DEL)
    @JvmField val backslash = NativeKeys.toKey(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val moveHome = NativeKeys.toKey(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val moveEnd = NativeKeys.toKey(KeyEvent.KEYCODE_MOVE_END)
}

/** The common mapping: plain navigation and editing keys, and Ctrl+C/V/X. */
open class BaseKeyMapper : KeyMapper {
    override fun mapKeyEvent(event: KeyEvent): Int {
        if (event.isCtrlPressed) {
            return when (event.keyCode) {
                KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_COPY -> 17
                KeyEvent.KEYCODE_V, KeyEvent.KEYCODE_PASTE -> 18
                KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_CUT -> 19
                else -> 0
            }
        }
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> 1
            KeyEvent.KEYCODE_DPAD_RIGHT -> 2
            KeyEvent.KEYCODE_MOVE_HOME -> 7
            KeyEvent.KEYCODE_MOVE_END -> 8
            KeyEvent.KEYCODE_DPAD_UP -> 11
            KeyEvent.KEYCODE_DPAD_DOWN -> 12
            KeyEvent.KEYCODE_PAGE_UP -> 13
            KeyEvent.KEYCODE_PAGE_DOWN -> 14
            KeyEvent.KEYCODE_DEL -> 20
            KeyEvent.KEYCODE_FORWARD_DEL -> 21
            else -> 0
        }
    }
}
