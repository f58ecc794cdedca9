package app.group

/** How a group's reading statistics are drawn: as bars or as a circle. */
enum class ChartType {
    Bar,
    Circle
}
