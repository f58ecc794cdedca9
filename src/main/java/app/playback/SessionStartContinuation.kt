/*
 * Emits a SessionStart carrying the current token and url values onto commandFlow.
 */
package app.playback

import app.matrix.FieldState
import app.session.SessionStart

internal suspend fun PlaybackController.sessionStart(token: FieldState, url: FieldState) { commandFlow.emit(SessionStart(token.value, url.value)) }
