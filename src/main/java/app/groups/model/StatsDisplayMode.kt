package app.groups.model

/** How a group's reading statistics are drawn (bars or a circle): the group model's ChartType under the stats screens' name. */
typealias StatsDisplayMode = app.group.ChartType
