package app.avatars

/** The profile card's avatar option under the name the screen lambdas use. */
typealias AvatarOption = app.profile.LegacyAvatarOption
