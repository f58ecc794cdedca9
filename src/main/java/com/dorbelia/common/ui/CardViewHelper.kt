package com.dorbelia.common.ui

import android.view.View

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
}
