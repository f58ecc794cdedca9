// Stand-in for Compose ui-graphics Painter under its obfuscated name b_2: what an Image or Icon shows, as an Android drawable.
package c1

import android.content.Context
import android.graphics.drawable.Drawable

abstract class b_2 {
    /** The drawable that shows this painter in a view, or null when it has none. */
    abstract fun drawable(context: Context): Drawable?
}

/** A drawable resource. */
class ResourcePainter(val resId: Int) : b_2() {
    override fun drawable(context: Context): Drawable? =
        runCatching { androidx.core.content.ContextCompat.getDrawable(context, resId) }.getOrNull()
    override fun equals(other: Any?) = other is ResourcePainter && other.resId == resId
    override fun hashCode() = resId
    override fun toString() = "painter($resId)"
}

/** A bitmap. */
class BitmapPainter(val bitmap: android.graphics.Bitmap) : b_2() {
    override fun drawable(context: Context): Drawable = android.graphics.drawable.BitmapDrawable(context.resources, bitmap)
}

/** A solid colour. */
class ColorPainter(val color: X0.w_2) : b_2() {
    override fun drawable(context: Context): Drawable = android.graphics.drawable.ColorDrawable(color.toArgb())
}
