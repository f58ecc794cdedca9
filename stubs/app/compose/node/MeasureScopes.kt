// Stand-in for Compose ui layout's MeasureScope and Measurable under their relocated obfuscated names J_2 and G_2 (custom
// layout blocks only: layout(width, height, alignmentLines, placementBlock) as i0, measure(constraints) as w).
package app.compose.node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

interface J_2 : MeasureScope {
    /** layout(width, height, alignmentLines) { placementBlock } */
    @Suppress("UNCHECKED_CAST")
    fun i0(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placementBlock: Function1<*, *>): Any? =
        layout(width, height) { (placementBlock as (Any?) -> Any?)(this) }
}

interface G_2 : Measurable {
    /** measure(constraints), the constraints packed */
    fun w(constraints: Long): Placeable = measure(L1.a_2(constraints))
}
