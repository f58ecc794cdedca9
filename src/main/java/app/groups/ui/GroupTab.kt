package app.groups.ui

/** The group overview's views, as the tab callback takes them. */
typealias GroupTab = GroupScreen
