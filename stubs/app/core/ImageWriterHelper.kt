// Stand-in for androidx.core's DrawableCompat.Api23Impl under the renamed name app.core.ImageWriterHelper.
package app.core

import android.graphics.drawable.Drawable

object ImageWriterHelper {
    @JvmStatic
    fun getLayoutDirection(drawable: Drawable): Int = drawable.layoutDirection

    @JvmStatic
    fun setLayoutDirection(drawable: Drawable, layoutDirection: Int): Boolean = drawable.setLayoutDirection(layoutDirection)
}
