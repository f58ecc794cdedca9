// Stand-in for the R8 outline rd.g0: BringIntoViewRequester's bringIntoView(node, rect): the nearest BringIntoViewParent of the
// requester [node] is asked to show [bounds] (the node's own bounds when null).
package rd

suspend fun g0(node: Any?, bounds: W0.c?) {
    val requester = node as? Q0.o ?: return
    if (!requester.f0) return
    val parent = p1.j(requester, t0.h_2.TraverseKey) as? app.bringintoview.BringIntoViewParent
        ?: app.bringintoview.BringIntoViewParentImpl(requester)
    val coordinates = requester as? n1.p_2 ?: return
    parent.m0(coordinates) { bounds ?: W0.c(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat()) }
}
