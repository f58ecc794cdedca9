// Stand-in for Compose ui's node traversal under its R8 names: o0_2 TraversableNode (e = traverseKey), n0_2 TraversalAction,
// m_2 DragAndDropModifierNode (a marker), p1.j findNearestAncestor(node, traverseKey), p1.u requireLayoutCoordinates(node).
// Ancestors are the parents set on Q0.o.a0, descendants its children; a node that is also LayoutCoordinates is its own.
package p1

/** TraversableNode: [e] its traverse key. */
interface o0_2 {
    fun e(): Any?
}

/** DragAndDropModifierNode */
interface m_2

/** TraversableNode.Companion.TraverseDescendantsAction */
enum class n0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** The nearest ancestor of [node] that is a traversable node with [key]; null when none. */
fun j(node: Q0.o, key: Any?): Any? {
    var current = node.a0
    while (current != null) {
        if (current is o0_2 && current.e() == key) return current
        current = current.a0
    }
    return null
}

/** The layout coordinates of [node]. */
fun u(node: Q0.o): n1.p_2 = node as? n1.p_2 ?: throw IllegalStateException("node is not placed")
