package app.session

/** The signed-in user's session, as the details route takes it. */
typealias SessionState = com.dorbelia.core.models.UserSession
