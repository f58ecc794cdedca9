package app.paging

import app.reader.SearchCallback
import app.scroll.DragDropNode
import app.ui.support.OffsetUtils
import app.ui.support.UiUtils
import kotlin.jvm.internal.Ref

/**
 * A traversal step of [node]'s descendants (kind 10: DragDropNode.dragMoved's search): the first attached drag-and-drop child
 * under the event's position goes into [found] and ends the traversal.
 */
class NodeVisitor(
    private val found: Ref.ObjectRef<Any?>,
    private val node: DragDropNode,
    private val event: SearchCallback,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(child: Any?): Any? {
        val target = child as? DragDropNode ?: return p1.n0_2.ContinueTraversal
        val position = OffsetUtils.packFloatPair(event.dragEvent.x, event.dragEvent.y)
        if (target !== node && target.a.f0 && UiUtils.isPointInBounds(target, position)) {
            found.element = target
            return p1.n0_2.CancelTraversal
        }
        return p1.n0_2.ContinueTraversal
    }
}
