/*
 * Yields the root view first and then, for a ViewGroup, everything Dc.r_2 gives for its wrapper.
 */
package viewtree

import android.view.View
import android.view.ViewGroup
import app.hashtable.ViewGroupWrapper

suspend inline fun SequenceScope<View>.viewGroupChildren(rootView: View) {
	yield(rootView)
	if (rootView is ViewGroup) yieldAll(Dc.r_2(ViewGroupWrapper(rootView, 3)))
}
