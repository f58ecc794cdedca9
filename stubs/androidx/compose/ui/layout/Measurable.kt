// Stand-in for Compose ui layout Measurable (a child of a custom layout); the stand-in measures nothing, so a child is known by its parent data.
package androidx.compose.ui.layout

interface Measurable {
    val parentData: Any?
}

/** Parent data that Modifier.layoutId gives a child. */
interface LayoutIdParentData {
    val layoutId: Any
}

val Measurable.layoutId: Any? get() = (parentData as? LayoutIdParentData)?.layoutId
