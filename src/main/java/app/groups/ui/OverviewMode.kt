package app.groups.ui

/** The group overview's two faces: the overview itself, or the description being edited. */
enum class OverviewMode {
    Content,
    Description
}
