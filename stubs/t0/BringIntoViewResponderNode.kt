// Stand-in for Compose foundation's BringIntoViewResponderNode under its obfuscated name t0.h_2 (z0 = bringChildIntoView$localRect;
// a Modifier.Node; [responder] the scrollable's ContentInViewNode; TraverseKey the key its parents are found by).
package t0

open class h_2 : Q0.o() {
    @JvmField var responder: l0.ContentInViewNode = l0.ContentInViewNode()

    /** The coordinates of this node's layout; null while it is not placed. */
    @JvmField var coordinates: n1.p_2? = null

    companion object {
        @JvmField val TraverseKey = Any()

        /** The bounds that [boundsProvider] gives in the child's coordinates, moved into this node's; null while either is not attached. */
        @JvmStatic fun z0(node: h_2, childCoordinates: n1.p_2, boundsProvider: Function0<*>): W0.c? {
            val layoutCoordinates = node.coordinates ?: return null
            if (!childCoordinates.isAttached) return null
            val rect = boundsProvider() as W0.c? ?: return null
            val topLeft = layoutCoordinates.localBoundingBoxOf(childCoordinates, false).topLeft
            return W0.c(rect.a + topLeft.x, rect.b + topLeft.y, rect.c + topLeft.x, rect.d + topLeft.y)
        }
    }
}
