package com.dorbelia.shared.utils

import android.content.res.Resources

/** Density-independent pixels to pixels at the screen's density. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
