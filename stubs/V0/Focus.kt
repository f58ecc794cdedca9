// Stand-in for Compose ui focus under its obfuscated names (FocusRequester q_2, FocusManager h_2, FocusDirection b_2, FocusState u_2): focus goes to Android views.
package V0

import android.view.View

/** FocusRequester: [view] is set when the node it is attached to is shown as a view. */
open class q_2 {
    var view: View? = null
    /** focusRequesterNodes: the requester node of this requester, whose chain ends in the focus target that asks it (V0.FocusNodes). */
    @JvmField val a: F0.d_2<Any?> = F0.d_2<Any?>(arrayOfNulls(1)).also { it.b(RequesterNode(this)) }
    var requested = false
        private set
    fun requestFocus(): Boolean { requested = true; return view?.requestFocus() ?: false }
    /** requestFocus */
    fun b(): Boolean = requestFocus()

    companion object {
        /** FocusRequester.Default */
        @JvmField val b = q_2()
        /** FocusRequester.Cancel */
        @JvmField val c = q_2()
        val Default get() = b
        val Cancel get() = c
    }
}

/** FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
class b_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a
    companion object {
        val Next = b_2(1)
        val Left = b_2(3)
        val Right = b_2(4)
        val Up = b_2(5)
        val Down = b_2(6)
        /** equals on the int form */
        @JvmStatic fun a(x: Int, y: Int) = x == y
    }
}

/** FocusManager. */
interface h_2 {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: b_2): Boolean
}

/** FocusState. */
interface u_2 {
    val isFocused: Boolean
    val hasFocus: Boolean
    /** isFocused */
    fun b(): Boolean = isFocused
    /** hasFocus */
    fun a(): Boolean = hasFocus
}

/** The focus manager of a composition shown in [root]: moves Android view focus. */
class ViewFocusManager(private val root: () -> View?) : h_2, androidx.compose.ui.focus.b_2 {
    override fun clearFocus(force: Boolean) { root()?.findFocus()?.clearFocus() }
    override fun moveFocus(focusDirection: b_2): Boolean = d(focusDirection.a)
    override fun a(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean { clearFocus(force); return true }
    override fun d(direction: Int): Boolean {
        val from = root()?.findFocus() ?: return false
        val dir = when (direction) {
            1 -> View.FOCUS_FORWARD; 2 -> View.FOCUS_BACKWARD; 3 -> View.FOCUS_LEFT; 4 -> View.FOCUS_RIGHT
            5 -> View.FOCUS_UP; else -> View.FOCUS_DOWN
        }
        return from.focusSearch(dir)?.requestFocus() ?: false
    }
}

/** The focus interop of embedded views (e_2): K turns a focus direction into Android's, F asks the view to take focus. */
object e_2 {
    /** requestFocus of a focus target: its requester asks its view. */
    @JvmStatic fun l(target: v_2): Boolean = target.requester.requestFocus()

    @JvmStatic fun K(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD; 2 -> View.FOCUS_BACKWARD; 3 -> View.FOCUS_LEFT; 4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP; 6 -> View.FOCUS_DOWN; else -> null
    }

    @JvmStatic fun F(view: View, direction: Int?, rect: android.graphics.Rect?): Boolean =
        view.requestFocus(direction ?: View.FOCUS_DOWN, rect)
}
