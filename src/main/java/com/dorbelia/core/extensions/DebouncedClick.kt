package com.dorbelia.core.extensions

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.dorbelia.common.ui.CardViewHelper

/** Runs [action] on a click, but not again for clicks within half a second of the last one run. */
fun View.setDebouncedOnClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            action(view)
        }
    }
}

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = CardViewHelper.hideKeyboard(this)

/** Makes the text a link: a click on it runs [action]. */
fun TextView.clickableLink(action: (View) -> Unit) {
    isClickable = true
    setOnClickListener(action)
}
