package groups

/** GroupOverviewFragment's view model: the graph builds app.group.GroupViewModel for it. */
typealias GroupOverviewViewModel = app.group.GroupViewModel
