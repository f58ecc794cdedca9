// Stand-in for androidx.media3.session.IMediaController (the controller-side session callback) under the renamed name app.ipc.SessionCallback.
package app.ipc

import android.app.PendingIntent
import android.os.Bundle
import media.PlayerSnapshot

interface SessionCallback {
    fun notifyChildrenChanged(seq: Int, parentId: String?, params: BrowseParams?)
    fun onCodeReceived(seq: Int)
    fun onPlayerStateChanged(seq: Int, state: PlayerState, snapshot: PlayerSnapshot, firstFlag: Boolean, secondFlag: Boolean)
    fun onUpdate(seq: Int, info: PlayerInfo, firstFlag: Boolean, secondFlag: Boolean, flags: Int)
    fun onCommand(seq: Int, command: SessionCommand, bundle: Bundle?)
    fun onLevelChanged(seq: Int, level: Float)
    fun onStateChanged(seq: Int)
    fun onResult(seq: Int, result: OperationResult)
    fun onReleased()
    fun onModeChanged(seq: Int)
    fun onSnapshotChanged(seq: Int, snapshot: PlayerSnapshot)
    fun onResultChanged(seq: Int, result: SessionResult)
    fun onPendingIntentChanged(seq: Int, intent: PendingIntent)

    /** A custom command (code, its bundle) sent with its arguments: the controller's onCommand. */
    fun send(code: Int, seq: Int, command: Bundle, args: Bundle?) = onCommand(seq, SessionCommand(code, command), args)
}
