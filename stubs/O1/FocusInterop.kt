// Stand-in for Compose ui's focus helpers of embedded Android views under the R8 names O1.p_2 (the focus node of such a view) and O1.l_2.
package O1

import android.graphics.Rect
import android.view.View

/** The focus node of an embedded Android [view]; [g0] is its child that holds focus, if any. */
class p_2(@JvmField val view: View) : p1.OwnedNode {
    @JvmField var g0: View? = null
    override val ownerView: View get() = view.rootView
}

object l_2 {
    /** The embedded view of [node]. */
    @JvmStatic fun c(node: p_2): View = node.view

    /** The focused area of [view], as a rect for the focus search. */
    @JvmStatic fun b(focusOwner: Any?, hostView: View, view: View): Rect = Rect().also { view.getFocusedRect(it) }

    /** Whether [other] lies inside [view]. */
    @JvmStatic fun a(view: View, other: View): Boolean {
        var parent = other.parent
        while (parent != null) {
            if (parent === view) return true
            parent = parent.parent
        }
        return false
    }
}
