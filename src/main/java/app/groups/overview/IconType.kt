package app.groups.overview

/** The kinds of indicator the group overview's fixed items draw (OverviewItemRenderer): an info mark or a circle. */
enum class IconType {
    Info,
    Circle,
}
