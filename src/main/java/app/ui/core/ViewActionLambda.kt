package app.ui.core

import android.view.accessibility.AccessibilityEvent

// kind 0 forwards an accessibility event to the view's parent; any other kind
// observes the reads of a node that is still registered.
class ViewActionLambda(val owner: app.ui.core.B_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val event = arg as AccessibilityEvent
                // Returns the parent's Boolean result from requestSendAccessibilityEvent.
                return owner.d.parent.requestSendAccessibilityEvent(owner.d, event)
            }
            else -> {
                val node = arg as app.ui.core.E0_2
                // Only a node that is still listed in its own b collection has its reads observed.
                // Nodes that have been removed are skipped.
                if (node.b.contains(node)) {
                    val snapshotObserver = owner.d.snapshotObserver
                    snapshotObserver.a(
                        node,
                        owner.M,
                        A0.d0_2(
                            node,
                            owner,
                            25
                        )
                    )
                }
                // The observing branch always yields Unit, whatever it did.
                return Unit
            }
        }
    }
}
