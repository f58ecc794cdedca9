/*
 * Wraps the argument in ViewGroupWrapper when it is a ViewGroup; otherwise it returns null.
 */
package viewtree

import android.view.View
import android.view.ViewGroup
import app.hashtable.ViewGroupWrapper

object ViewGroupCaster : (Any?) -> ViewGroupWrapper? {
	override fun invoke(p1: Any?): ViewGroupWrapper? {
		// Null gives null, but a non-null object that is not a View makes the cast throw.
		return (p1 as View?).let { view ->
			if (view is ViewGroup) view else null
		}?.let { ViewGroupWrapper(it, 3) }
	}
}
