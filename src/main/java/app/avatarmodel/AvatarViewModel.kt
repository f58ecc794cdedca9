package app.avatarmodel

/** The avatar builder's view model under the name the builder's screen content casts it to. */
typealias AvatarViewModel = avatarbuilder.AvatarBuilderViewModel
