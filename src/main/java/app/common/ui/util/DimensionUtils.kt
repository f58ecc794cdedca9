package app.common.ui.util

import android.content.res.Resources

/** Density-independent pixels to pixels at the screen's density. */
object DimensionUtils {
    @JvmStatic
    fun dp(value: Int): Int = Math.round(value * Resources.getSystem().displayMetrics.density)
}
