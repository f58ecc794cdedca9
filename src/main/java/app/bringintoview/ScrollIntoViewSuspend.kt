/*
 * Runs the parent step of a bring-into-view request by choosing a parent for the receiver node and
 * passing it p1.u of that node together with the parent bounds provider, which is not called here.
 */
package app.bringintoview

import kotlinx.coroutines.CoroutineScope

class ScrollIntoViewSuspend(
    private val `$receiver`: BringIntoViewResponderNode,
    private val `$parentBoundsProvider`: () -> W0.c?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val node: Q0.o = `$receiver`
        // Nothing happens while the node's f0 flag is false.
        if (!node.f0) return

        // Nearest ancestor parent, or a default parent for this node
        val parent: BringIntoViewParent? =
            if (!node.a_3.f0) {
                null
            } else {
                // When p1.j returns null for TraverseKey, a BringIntoViewParentImpl built on the
                // node is used instead.
                p1.j(node, BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
                    ?: BringIntoViewParentImpl(node)
            }

        if (parent == null) {
            return
        }

        parent.m0(p1.u(node), `$parentBoundsProvider`)
    }
}
