package app.player

/** The player configuration PlaybackController is built with (it reads none of it). */
class PlayerConfig

/** The player options PlaybackController is built with (it reads none of them). */
class PlayerOptions
