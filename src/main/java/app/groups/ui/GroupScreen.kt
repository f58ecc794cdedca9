package app.groups.ui

/** What the group overview shows: its content, the description editor, or the stats explanation. */
enum class GroupScreen {
    Overview,
    EditDescription,
    StatsInfo;

    companion object {
        /** Overview under the name other decompiled callers read and set it. */
        @JvmField val Content = Overview
    }
}

typealias ComposeRouteKt = GroupScreen
