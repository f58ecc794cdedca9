package app.groups

/** The create-group screen's view model: the community tab's, which makes groups and their join codes. */
typealias CreateGroupViewModel = community.CommunityViewModel
