/*
 * Casts its argument to l0.k0_2 and hands layout.a.e each pair's first component in list order,
 * with a position that grows with the index; second components are ignored.
 */
package app.ui.screens

private class AnchorLayout(
    private val anchors: List<Pair<*, *>>,
    private val spacing: Float,
    private val inset: Float
) : (Any) -> Unit {
    override fun invoke(layout: Any) {
        val layout = layout as l0.k0_2<Any?>
        var index = 0
        // Each anchor sits at index * (spacing - inset).
        anchors.forEach { (anchor, _) ->
                layout.a.e(
                    anchor,
                    (index * spacing) - (index * inset)
                )
                // With spacing 10 and inset 2, the anchors go to 0, 8, 16.
                index++
            }
    }
}
