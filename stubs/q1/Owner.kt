// Stand-in for Compose ui's AndroidComposeView under the R8 name q1.t_2: the view that shows a composition.
package q1

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

abstract class t_2(context: Context) : FrameLayout(context) {
    abstract val focusOwner: Any?

    /** The listeners told once the composition's changes are applied (registerOnEndApplyChangesListener). */
    @JvmField val j1 = F0.d_2<Function0<*>>(arrayOfNulls(16))

    /** textInputSession(session): the renderer edits text in EditText views, so the session waits until it is cancelled. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun J(session: y0.d_2): Nothing = kotlinx.coroutines.awaitCancellation()

    /** The snapshot observer of the view (snapshotObserver). */
    val snapshotObserver: OwnerSnapshotObserver = OwnerSnapshotObserver()

    /** The bounds of the focused view in this view's coordinates, or null without one. */
    fun y(): W0.c? {
        val focused = findFocus() ?: return null
        val rect = Rect()
        focused.getDrawingRect(rect)
        if (focused !== this) offsetDescendantRectToMyCoords(focused, rect)
        return W0.c(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
    }
}
