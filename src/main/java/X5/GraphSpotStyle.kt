package X5

/** How a spot on the stats graph is drawn: a plain circle, or an empty one. */
enum class GraphSpotStyle {
    Circle,
    EmptyGraphSpotCircle,
}
