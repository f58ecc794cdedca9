// Stand-in for Compose ui's DelegatableNode helpers under the R8 name p1.f_2 (w = requireOwner, f = pop, b = addLayoutNodeChildren): a node's owner is the view that shows it.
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

    /**
     * requireLayoutNode: the layout node of [node], whose composition locals ([LayoutNodeLocals.n0]) the renderer keeps in
     * its composer, not on nodes: the node reads every local's default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun v(node: Any?): LayoutNodeLocals = LayoutNodeLocals

    /** pop: the last node of [stack] taken off it, or null when there is none. */
    @JvmStatic fun f(stack: F0.d_2<*>?): Q0.o? = if (stack == null || !stack.m()) null else stack.o(stack.c - 1) as Q0.o?

    /** addLayoutNodeChildren: the child nodes of [node] pushed on [stack]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(stack: F0.d_2<*>, node: Q0.o) {
        for (child in node.children) (stack as F0.d_2<Any?>).b(child)
    }

    /** invalidateDraw: the renderer draws nothing, so there is nothing to draw again. */
    @JvmStatic fun n(@Suppress("UNUSED_PARAMETER") node: Any?) {}
}

/** A layout node as p1.f_2.v hands it: [n0] its composition locals (none provided). */
object LayoutNodeLocals {
    @JvmField val n0: L0.d_2 = androidx.compose.runtime.CompositionLocalMapImpl(emptyMap())
}
