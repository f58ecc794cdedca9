// Stand-in for Compose ui's DelegatableNode helpers under the R8 name p1.f_2 (w = requireOwner): a node's owner is the view that shows it.
package p1

import android.view.View

/** A node that knows the view that shows it. */
interface OwnedNode {
    val ownerView: View
}

object f_2 {
    /** requireOwner: the view that shows [node]. */
    @JvmStatic fun w(node: Any?): Any = (node as? OwnedNode)?.ownerView ?: throw IllegalStateException("node is not attached")

    /** traverseDescendants: [block] is given each descendant of [node] with its traverse key, depth first, until it cancels. */
    @JvmStatic fun z(node: o0_2, block: (Any?) -> Any?) {
        val key = node.e()
        fun visit(parent: Q0.o): Boolean {
            for (child in parent.children) {
                val action = if (child is o0_2 && child.e() == key) block(child) else n0_2.ContinueTraversal
                if (action == n0_2.CancelTraversal) return false
                if (action != n0_2.SkipSubtreeAndContinueTraversal && !visit(child)) return false
            }
            return true
        }
        if (node is Q0.o) visit(node)
    }

    /** invalidateDraw: the renderer draws nothing, so there is nothing to draw again. */
    @JvmStatic fun n(@Suppress("UNUSED_PARAMETER") node: Any?) {}
}
