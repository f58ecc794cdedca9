/*
 * Syncs playback with phone-state changes through the fragment's permissionRequested flag. Mode 1
 * acts only while playing: it sets the flag and launches AuthErrorKind on the service scope. Mode
 * 0 acts only when the flag is set: it schedules loan expiry, launches SearchNavGraph and clears
 * the flag. Other modes do nothing.
 */
package app.audio.playback

import com.dorbelia.library.audio_book.AudioPlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackStateSyncer(private val mode: Int, val fragment: AudioPlayerFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the phone-state listeners launch: the call state, the fragment, no continuation yet. */
    constructor(mode: Int, fragment: AudioPlayerFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(mode, fragment)

    override suspend fun invoke(scope: CoroutineScope) = sync(scope)

    suspend fun sync(scope: CoroutineScope) {
        if (mode != 0) {
            if (mode != 1 || !fragment.viewModel.audioPlayerService.progressState.value.isPlaying) {
                return
            }
            fragment.permissionRequested = true
            val service = fragment.viewModel.audioPlayerService
            service.scope.launch(block = AuthErrorKind(service, null))
            return
        }
        if (!fragment.permissionRequested) {
            fragment.permissionRequested = false
            return
        }
        fragment.viewModel.scheduleLoanExpiry()
        val service = fragment.viewModel.audioPlayerService
        service.scope.launch(block = SearchNavGraph(service, null))
        // Clearing the flag means each mode 1 call leads to at most one mode 0 run.
        fragment.permissionRequested = false
        return
    }
}
