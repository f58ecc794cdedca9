package app.avatars

/** The profile card's avatar option under the name the screen lambdas (Java) use. */
interface AvatarOption : app.profile.AvatarOption
