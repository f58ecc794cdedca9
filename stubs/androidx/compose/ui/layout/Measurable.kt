// Stand-in for Compose ui layout Measurable (a child of a custom layout); the stand-in measures nothing, so a child is known by its parent data.
package androidx.compose.ui.layout

interface Measurable {
    val parentData: Any?

    /** Measures the child within [constraints] (custom layout blocks only; the stand-in calls none). */
    fun measure(constraints: L1.a_2): Placeable
}

/** The receiver of a layout block: layout(width, height) { place children } is its result. */
interface MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): Any?
}

/** Parent data that Modifier.layoutId gives a child. */
interface LayoutIdParentData {
    val layoutId: Any
}

val Measurable.layoutId: Any? get() = (parentData as? LayoutIdParentData)?.layoutId
