// Stand-in for androidx.core's TreeIterator under the R8 name Dc.r_2, as View.allViews (viewtree.viewGroupChildren) makes it:
// R8 took in its child-iterator function, always viewtree.ViewGroupCaster (a group's children, null for any other view).
package Dc

import android.view.View
import viewtree.ViewGroupCaster

/** The views under [rootIterator]'s, depth first: each view before its children. */
class r_2(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        val children = ViewGroupCaster(item)
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            // Climb back to the nearest level that still has views.
            while (!iterator.hasNext() && stack.isNotEmpty()) iterator = stack.removeAt(stack.size - 1)
        }
        return item
    }
}
