// Stand-in for androidx.core's DrawableCompat wrapper (WrappedDrawable, WrappedDrawableApi14 and its state) under the
// renamed names app.ui.support.WrappedDrawable, WrappedDrawableHolder and WrappedDrawableImpl: a drawable that draws
// the one it wraps.
package app.ui.support

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

interface WrappedDrawable

interface WrappedDrawableHolder

class WrappedDrawableImpl : Drawable(), WrappedDrawable, WrappedDrawableHolder {
    /** The wrapped drawable's constant state when there is one. */
    class State(val wrappedState: ConstantState?)

    var state: State? = null
    lateinit var wrapped: Drawable

    fun createState(): State = State(if (::wrapped.isInitialized) wrapped.constantState else null)

    fun setWrappedDrawable(drawable: Drawable) {
        wrapped = drawable
        drawable.callback = callback
        bounds = drawable.bounds
    }

    override fun draw(canvas: Canvas) = wrapped.draw(canvas)

    override fun setAlpha(alpha: Int) {
        wrapped.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrapped.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = if (::wrapped.isInitialized) wrapped.opacity else PixelFormat.TRANSPARENT

    companion object {
        /** Nothing to prepare on the API levels this stand-in runs on. */
        @JvmStatic
        fun prepare() {}
    }
}
