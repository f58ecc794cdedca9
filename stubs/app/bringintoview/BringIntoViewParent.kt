// Stand-in for Compose foundation's BringIntoViewParent (m0 = bringChildIntoView) and its default BringIntoViewParentImpl under
// renamed names in app.bringintoview. The renderer does no layout or scrolling: the default parent has nothing to scroll.
package app.bringintoview

interface BringIntoViewParent {
    suspend fun m0(childCoordinates: n1.p_2, boundsProvider: () -> W0.c?)
}

class BringIntoViewParentImpl(@Suppress("UNUSED_PARAMETER") node: Q0.o) : BringIntoViewParent {
    override suspend fun m0(childCoordinates: n1.p_2, boundsProvider: () -> W0.c?) {}
}

/** BringIntoViewResponderNode is t0.h_2 (the stand-in that the rest of the code names). */
typealias BringIntoViewResponderNode = t0.h_2
