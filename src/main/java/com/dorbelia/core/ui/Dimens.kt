package com.dorbelia.core.ui

import android.content.res.Resources

object Dimens {
    /** [dp] in pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
