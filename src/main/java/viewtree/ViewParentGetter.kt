/*
 * Returns the parent of the given ViewParent.
 */
package viewtree

import android.view.ViewParent

object ViewParentGetter : (Any?) -> ViewParent? {
	override fun invoke(p1: Any?): ViewParent? {
		// A null argument, or one that is not a ViewParent, makes this cast throw.
		return (p1 as ViewParent).parent
	}
}
