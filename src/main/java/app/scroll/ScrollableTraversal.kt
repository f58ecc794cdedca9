/*
 * A visitor callback for node-tree traversals; kind picks its behaviour and flag carries its
 * result. Kind 0 skips the subtree of a DragDropNode whose f0 is false and continues otherwise.
 * Kind 1 sets flag from a ScrollableContainerNode's g0, keeps it true once set and returns its
 * negation. Other kinds clear flag and cancel when the node's i0 is set.
 */
package app.scroll

import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.reader.SearchCallback
import j1.i_2
import kotlin.jvm.internal.Ref
import p1.n0_2
import p1.o0_2

class ScrollableTraversal(
    private val flag: Ref.BooleanRef,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Ignores its first two arguments and selects kind 0.
     */
    constructor(unused1: SearchCallback, unused2: DragDropNode, flag: Ref.BooleanRef) : this(flag, 0)
    override fun invoke(node: Any?): Any? = when (kind) {
        0 -> {
            val dragDropNode = node as DragDropNode
            if (!dragDropNode.f0) {
                n0_2.SkipSubtreeAndContinueTraversal
            } else {
                flag.element = flag.element
                n0_2.ContinueTraversal
            }
        }
        1 -> {
            val traversable = node as o0_2
            // Stops at the first enabled scrollable container
            val found = if (!flag.element) {
                (traversable as ScrollableContainerNode).g0
            } else {
                true
            }
            flag.element = found
            !found
        }
        else -> {
            val target = node as i_2
            if (target.i0) {
                flag.element = false
                n0_2.CancelTraversal
            } else {
                n0_2.ContinueTraversal
            }
        }
    }
}
