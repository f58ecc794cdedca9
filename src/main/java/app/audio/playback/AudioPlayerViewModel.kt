package app.audio.playback

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.barcode.AudioPlayerState
import app.barcode.CoverUrlBuilder
import app.repository.AccountRepository
import app.repository.BookProgressRepository
import app.repository.LoanRepository
import app.repository.StatsRepository
import io.wedobooks.player.services.AudioPlayerSessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The app-wide audiobook player (the main view model's AudioPlayerService): what the player holds
 * and plays (playerState), and the commands that end it. The audio itself plays in
 * AudioPlayerSessionService; commands reach it through a Media3 controller.
 */
class AudioPlayerViewModel(
    val statsRepository: StatsRepository,
    val loanRepository: LoanRepository,
    val progressRepository: BookProgressRepository,
    val coverUtil: CoverUrlBuilder,
    val profileRepository: AccountRepository,
    private val context: Context,
) {

    private val state = MutableStateFlow(AudioPlayerState())

    val playerState: StateFlow<AudioPlayerState> = state

    /** The same state, written by the player screen as position and play state change. */
    val progressState: MutableStateFlow<AudioPlayerState> get() = state

    /** Runs the player's commands (seeks, speed changes) for callers without a scope of their own. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Moves playback of the loaded book to [positionMs]. */
    fun seekTo(positionMs: Long) {
        state.update { it.copy(currentPosition = positionMs) }
        withSessionController { seekTo(positionMs) }
    }

    /** Plays the loaded book at [speed] (1 = normal). */
    fun setPlaybackSpeed(speed: Float) {
        state.update { it.copy(playbackSpeed = speed) }
        withSessionController { setPlaybackSpeed(speed) }
    }

    /** The player's commands under the Media3 Player's R8 names, as the screens' actions call them. */
    val player = Commands()

    inner class Commands {
        /** pause(): playback pauses where it is. */
        fun c() {
            state.update { it.copy(isPlaying = false) }
            withSessionController { pause() }
        }
    }

    /** Plays the loaded book from where it is. */
    fun play() {
        state.update { it.copy(isPlaying = true) }
        withSessionController { play() }
    }

    /** Stops playback (sign-out, a paper book opened); the book stays loaded. */
    fun stop() {
        if (!state.value.isActive && !state.value.isPlaying) return
        state.update { it.copy(isPlaying = false) }
        withSessionController { stop() }
    }

    /** Ends the session: playback stops, the book is unloaded and the player state starts over. */
    fun release() {
        val wasActive = state.value.isActive || state.value.isPlaying
        state.value = AudioPlayerState()
        if (wasActive) {
            withSessionController {
                stop()
                clearMediaItems()
            }
        }
    }

    /** Connects to the session service, runs [command] on the main thread, then lets the controller go. */
    private fun withSessionController(command: MediaController.() -> Unit) {
        val token = SessionToken(context, ComponentName(context, AudioPlayerSessionService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        future.addListener({
            val controller = runCatching { future.get() }.getOrNull() ?: return@addListener
            try {
                controller.command()
            } finally {
                controller.release()
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
