package com.dorbelia.core

import android.app.Activity
import android.graphics.Rect

/** The keyboard of [activity]: each layout of its window tells whether the keyboard covers part of it, and how much. */
class KeyboardManager(val activity: Activity) {
    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val covered = root.height - visible.bottom
            // Less than a seventh of the window is taken to be the navigation bar, not a keyboard.
            keyboardStatuses.onNext(if (covered > root.height / 7) KeyboardStatus.OPEN to covered else KeyboardStatus.CLOSED to 0)
        }
    }
}
