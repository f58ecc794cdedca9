// Stand-in for constraintlayout-compose's State (references by id, each with its measurable and widget) under the name app.layout.LayoutState.
package app.layout

class LayoutState {
    private val references = HashMap<String, Reference>()

    /** The reference made for [id], or null when there is none. */
    fun findReference(id: String): Reference? = references[id]

    /** A constrained child: the measurable it was given and its solver widget. */
    class Reference(val widget: Widget?) {
        var measurable: Any? = null
    }

    /** A solver widget; its companion is the child it lays out. */
    class Widget {
        var companionMeasurable: Any? = null
    }
}
