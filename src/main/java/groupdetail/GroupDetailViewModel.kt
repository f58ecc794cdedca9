package groupdetail

/** The group overview's view model (one group, its members and stats) under the name its function references cast to. */
typealias GroupDetailViewModel = app.group.GroupViewModel
