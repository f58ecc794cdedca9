package app.audio.playback

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.barcode.AudioPlayerState
import app.barcode.CoverUrlBuilder
import app.repository.AccountRepository
import app.repository.BookProgressRepository
import app.repository.LoanRepository
import app.repository.StatsRepository
import app.data.MediaRepository
import app.player.PlayerConfig
import app.player.PlayerOptions
import app.playback.PlaybackController
import app.progress.ProgressTracker
import com.dorbelia.library.MainActivity
import io.wedobooks.player.services.AudioPlayerSessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dorbelia.core.models.AudioBookProgress
import nc.AnyContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await

/**
 * The app-wide audiobook player (the main view model's AudioPlayerService): what the player holds
 * and plays (playerState), and the commands that end it. The audio itself plays in
 * AudioPlayerSessionService; commands reach it through a Media3 controller.
 */
class AudioPlayerViewModel(
    val statsRepository: StatsRepository,
    val loanRepository: LoanRepository,
    val bookProgressRepository: BookProgressRepository,
    val coverUtil: CoverUrlBuilder,
    val profileRepository: AccountRepository,
    private val context: Context,
) {

    /** The player's state, written by the player screen and by the controller's state (PlayerStateCoroutine, PositionUpdateCoroutine). */
    @JvmField
    val progressState: MutableStateFlow<AudioPlayerState> = MutableStateFlow(AudioPlayerState())

    private val state get() = progressState

    val playerState: StateFlow<AudioPlayerState> = progressState

    /** Runs the player's commands (seeks, speed changes) for callers without a scope of their own. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The controller of the session player (LoanProgressLoader hands it a loan's stream); its state
     * goes into [progressState] while a book is loaded.
     */
    val playerService: PlaybackController by lazy {
        val activity = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        PlaybackController(context, MediaRepository(), { _, loanId -> loanRepository.getStreamUrl(loanId).await().playlistUrl },
            PlayerConfig(), PlayerOptions(), object : Flow<Nothing> by emptyFlow() {}, activity).also { follow(it) }
    }

    /** The controller, under the name the sleep timer's starter (LoanViewActions) reads it by. */
    val service: PlaybackController get() = playerService

    private fun follow(controller: PlaybackController) {
        controller.uiState.onEach { ui ->
            suspendCoroutineUninterceptedOrReturn<Any?> { PlayerStateCoroutine(this, null).invoke(ui, AnyContinuation.of(it)) }
        }.launchIn(scope)
        controller.uiState.mapNotNull { it.position }.distinctUntilChanged().onEach { position ->
            suspendCoroutineUninterceptedOrReturn<Any?> { PositionUpdateCoroutine(this, null).invoke(position, AnyContinuation.of(it)) }
        }.launchIn(scope)
        controller.uiState.mapNotNull { it.duration?.takeIf { d -> d > 0 } }.distinctUntilChanged()
            .onEach { d -> state.update { it.copy(totalDuration = d) } }.launchIn(scope)
        // listening progress is saved when playback pauses and every 5 s while it plays
        controller.uiState.map { it.isPlaying == true || it.playWhenReady == true }.distinctUntilChanged().drop(1).onEach { playing ->
            if (!playing) saveProgress()
        }.launchIn(scope)
        scope.launch {
            while (true) {
                delay(PROGRESS_INTERVAL_MS)
                if (state.value.isPlaying) saveProgress()
            }
        }
        // the position goes on while playing (ProgressTracker writes it once a second)
        controller.mediaController.onEach { player ->
            if (player != null && controller.progressTracker == null) {
                controller.progressTracker = ProgressTracker(controller, player).also(player::addListener)
            }
        }.launchIn(scope)
    }

    /** Hands where the loaded book stands (position over duration, speed) to SaveProgressCoroutine, which saves it. */
    private suspend fun saveProgress() {
        val player = playerService.mediaController.value ?: return
        val materialId = state.value.materialId ?: return
        val progress = AudioBookProgress("", player.currentPosition.toDouble() / player.duration, materialId = materialId,
            playbackSpeed = player.playbackParameters.speed, timestampSeconds = player.currentPosition / 1000)
        suspendCoroutineUninterceptedOrReturn<Any?> { SaveProgressCoroutine(this, null).invoke(progress, AnyContinuation.of(it)) }
    }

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
            // through the controller's own command, which also forgets the released book, so the book opened next connects at once
            playerService.launch { playerService.commandFlow.emit(Unit) }
        }
    }

    /** Connects to the session service, runs [command] on the main thread, then lets the controller go. */
    private fun withSessionController(command: MediaController.() -> Unit) {
        playerService.mediaController.value?.let { it.command(); return }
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

    companion object {
        /** How often the progress of a playing book is saved. */
        const val PROGRESS_INTERVAL_MS = 5_000L
    }
}
