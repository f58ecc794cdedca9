package app.community.viewmodel

/** The community tab's view model under the name the community graph hands it by. */
typealias CommunityViewState = community.CommunityViewModel
