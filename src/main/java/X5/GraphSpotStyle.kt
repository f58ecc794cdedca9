package X5

/**
 * How a spot on the stats graph is drawn: a plain or empty circle, or a plain or empty bar (ui.showStatChart's GraphType:
 * the bars get the editable header, placed by the ordinal).
 */
enum class GraphSpotStyle {
    Circle,
    EmptyGraphSpotCircle,
    Bar,
    EmptyGraphSpotBar,
}
