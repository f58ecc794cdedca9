package app.session

/** The player's session-start command: the session token and the stream URL, as they stood when it was sent. */
data class SessionStart(val token: String?, val url: String?)
