/*
 * Routes drag events down a tree of DragDropNode instances and tracks in dragChild the child
 * currently under the pointer. dragMoved works out that child again from each event's position and
 * sends enter, move and exit calls so that the old and new children stay consistent. The other
 * drag callbacks forward to the tracked child, and both exit and s0 clear it.
 */
package app.scroll

import app.paging.NodeVisitor
import app.reader.SearchCallback
import android.view.DragEvent
import kotlin.jvm.internal.Ref
import p1.f_2
import p1.m_2
import p1.o0_2
import Q0.o
import app.ui.support.OffsetUtils
import app.ui.support.UiUtils

class DragDropNode : o(), o0_2, m_2 {
    private var dragChild: DragDropNode? = null

    fun dragEntered(event: SearchCallback) {
        dragChild?.dragEntered(event)
    }

    fun dragExited(event: SearchCallback) {
        dragChild?.dragExited(event)
        dragChild = null
    }

    fun dragMoved(event: SearchCallback) {
        // Keeps the current child while the event point stays inside its bounds. Otherwise the
        // result is null when a.f0 is false, or the child that the NodeVisitor traversal stores in
        // found.
        val previous = dragChild
        val next = if (previous != null &&
            (event.dragEvent as DragEvent).let {
                UiUtils.isPointInBounds(previous, OffsetUtils.packFloatPair(it.x, it.y))
            }
        ) {
            previous
        } else if (!a.f0) {
            null
        } else {
            val found = Ref.ObjectRef<Any?>()
            f_2.z(this, NodeVisitor(found, this, event, 10))
            (found.element as o0_2?) as DragDropNode?
        }

        // A newly found child gets dragEntered before dragMoved. On a switch, the new child is
        // entered before the old one is exited.
        if (next != null && previous == null) {
            next.dragEntered(event)
            next.dragMoved(event)
        } else if (next == null && previous != null) {
            previous.dragExited(event)
        } else if (next != previous) {
            next?.run {
                dragEntered(event)
                dragMoved(event)
            }
            previous?.dragExited(event)
        } else {
            next?.dragMoved(event)
        }

        dragChild = next
    }

    fun dragDropped(event: SearchCallback) {
        dragChild?.dragDropped(event)
    }

    fun onDrop(event: SearchCallback): Boolean {
        val child = dragChild ?: return false
        return child.onDrop(event)
    }

    override fun e(): Any? = DragDropTraverseKey

    override fun s0() {
        dragChild = null
    }
}
