package app.playback

import app.session.SessionStart
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The session-start command on the controller's command flow, which carries no values: its collector releases the
 * controller and connects the queued request (PlaybackController's init), which is what starting the session does here.
 */
internal suspend fun MutableSharedFlow<Unit>.emit(command: SessionStart) = emit(Unit)
