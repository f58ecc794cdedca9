package app.matrix

/** One value that the player's session-start command reads when it is sent (its token or its stream URL). */
class FieldState(@JvmField var value: String? = null)
