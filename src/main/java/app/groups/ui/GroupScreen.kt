package app.groups.ui

/** What the group overview shows: its content, the description editor, or the stats explanation. */
enum class GroupScreen {
    Overview,
    EditDescription,
    StatsInfo
}

typealias ComposeRouteKt = GroupScreen
