package groups

/** The community tab's view model (its groups and join codes) under the name its function references cast to. */
typealias GroupsViewModel = community.CommunityViewModel
