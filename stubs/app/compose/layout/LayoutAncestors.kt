// Stand-in for Compose ui's walk up a node's layout coordinates (an R8-renamed helper, here app.compose.layout.sizeLayout).
package app.compose.layout

import androidx.compose.ui.layout.LayoutCoordinates

/** The coordinates [level] parents above [layout] (1: its parent), or null when the tree is not that deep. */
fun sizeLayout(layout: LayoutCoordinates, level: Int): LayoutCoordinates? {
    var node: LayoutCoordinates? = layout
    repeat(level) { node = node?.parentCoordinates }
    return node
}
