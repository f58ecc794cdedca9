package graph

/** The kind of stats graph a chart popup belongs to; bars get the editable header (ui.showStatChart). */
enum class GraphType {
    Bar,
    EmptyGraphSpotBar,
}
