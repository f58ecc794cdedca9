package com.dorbelia.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** Color resource [this] as the "#RRGGBB" string the highlights store. */
fun Int.asColor(context: Context): String = String.format("#%06X", ContextCompat.getColor(context, this) and 0xFFFFFF)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
