package com.dorbelia.common.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CardViewHelper {
    /** Lays [view] out [height] pixels high. */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    /** Lays [view] out [width] pixels wide. */
    @JvmStatic
    fun setWidth(view: View, width: Int) {
        view.layoutParams = view.layoutParams.apply { this.width = width }
    }

    /** Runs [action] on each click of [view]. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickListener(action)

    /** Runs [action] on each click of [view]. */
    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Unit) = view.setOnClickListener(action)

    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Lays [view] out and draws it again. */
    @JvmStatic
    fun refresh(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
