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
}
