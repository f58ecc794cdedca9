// Stand-in for androidx.core's ViewCompat offsets and WindowInsetsControllerCompat's API 30 implementation (renamed viewcompat.*).
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ViewOffsets {
    @JvmStatic
    fun offsetHorizontal(view: View, offset: Int) = ViewCompat.offsetLeftAndRight(view, offset)
}

/** The insets controller of a view's window (API 30 and up). */
class ViewAction(var view: View, val kind: Int)
