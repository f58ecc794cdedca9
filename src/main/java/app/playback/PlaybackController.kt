/*
 * Connects a media3 MediaController to AudioPlayerSessionService, loads one book's audio into it
 * and publishes the controller and a PlayerUiState through state flows. load either reuses a
 * connected controller for the same book, connects at once when no book is active, or queues the
 * request and emits on commandFlow. The init collector then releases the old controller and
 * connects the queued one. connect registers listeners, records currentRequest and sets
 * controllerState before prepareMediaItem resolves the stream url, and releaseController undoes
 * this and resets the ui state.
 */
package app.playback

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.audiobook.download.AudioDownloadManager
import app.cache.cacheStreamUrl
import app.data.MediaRepository
import app.media.AudioCheckout
import app.media.PlayerUiState
import app.player.PlayerConfig
import app.player.PlayerOptions
import app.progress.ProgressTracker
import io.wedobooks.player.services.AudioPlayerSessionService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PlaybackController(
    val context: Context,
    val mediaRepository: MediaRepository,
    val urlResolver: suspend (String, String) -> String,
    val playerConfig: PlayerConfig,
    playerOptions: PlayerOptions,
    val sourceFlow: kotlinx.coroutines.flow.Flow<*>,
    sessionActivity: PendingIntent
) : CoroutineScope {
    /**
     * Set only by load when another book is active, and cleared by the command collector once
     * taken.
     */
    var pendingRequest: AudioCheckout? = null

    var loadJob: Job? = null

    var connectJob: Job? = null

    /**
     * When set, releaseController cancels its job and removes it as a listener before the
     * controller is released.
     */
    var progressTracker: ProgressTracker? = null

    /**
     * Latest artwork passed to load, kept so a queued request connects with it.
     */
    var artworkUri: String? = null

    var artworkData: ByteArray? = null

    /**
     * The request on the current controller; its bookId decides in load whether to reuse, queue or
     * connect directly.
     */
    var currentRequest: AudioCheckout? = null

    val enabled: Boolean = true

    /**
     * A failing child launched in this scope does not cancel its siblings, since this is a
     * SupervisorJob.
     */
    val job = SupervisorJob()

    /**
     * With no buffer, emit waits until the init collector takes the value.
     */
    val commandFlow = MutableSharedFlow<Unit>()

    val playerListener = Listener(this)

    val stateCallback = PlayerCallback(this, 0)

    /**
     * Null while no controller is connected; connect sets it and releaseController clears it.
     */
    val controllerState = MutableStateFlow<MediaController?>(null)

    /**
     * Reset to a default PlayerUiState whenever the controller is released.
     */
    val playbackState = MutableStateFlow(PlayerUiState())

    val eventFlow = MutableSharedFlow<Unit>()

    val requests = MutableSharedFlow<Unit>()

    val commands: SharedFlow<Unit> = commandFlow

    val mediaController: StateFlow<MediaController?> = controllerState

    val uiState: StateFlow<PlayerUiState> = playbackState

    val isPlaying: Flow<Boolean?> = uiState.map { it.isPlaying }.distinctUntilChanged()

    /** The ui state that the queue observer (observeQueue) keeps the latest of. */
    val stateFlow: Flow<PlayerUiState?> get() = uiState

    /** The current media controller, under the name the sleep timer's collector pauses it by. */
    val player: Flow<MediaController?> get() = mediaController

    /** The running sleep timer (LoanViewActions cancels it before starting another). */
    var sleepTimerJob: Job? = null

    /** The ui state, under the name the sleep timer's starter sets its seconds by. */
    val state: MutableStateFlow<PlayerUiState> get() = playbackState

    /** Counts the sleep timer down a second at a time (CollectorAdapter kind 11), which pauses the player at zero. */
    suspend fun runSleepTimer() {
        // Records the collecting coroutine's job so another caller can cancel this timer.
        sleepTimerJob = currentCoroutineContext().job
        // Only non-null, changed second counts reach the collector; collecting a StateFlow never
        // completes, so this suspends until cancelled.
        uiState.mapNotNull { it.sleepTimerSeconds }.distinctUntilChanged().collect(app.paging.CollectorAdapter(this, 11))
    }

    /** Ends the sleep timer: the countdown is cleared from the ui state. */
    fun cancelSleepTimer() {
        // Null seconds are dropped by runSleepTimer's collector, so no further tick arrives; its
        // job is not cancelled here.
        playbackState.update { it.copy(sleepTimerSeconds = null) }
    }

    init {
        uiState.map { it.position }.distinctUntilChanged()
        uiState.map { it.duration }.distinctUntilChanged()
        uiState.map { it.playbackSpeed }.distinctUntilChanged()
        // Handed to the session service before any controller connects.
        AudioPlayerSessionService.sessionActivity = sessionActivity
        // Each command releases the current controller, then loads a request queued meanwhile.
        commands.onEach {
            releaseController()
            // With currentRequest null, a load arriving meanwhile connects directly instead of
            // queuing.
            currentRequest = null
            val request = pendingRequest
            if (request != null) {
                // Artwork comes from the fields that load last wrote.
                val uri = artworkUri
                val data = artworkData
                pendingRequest = null
                try {
                    // Dispatchers.Main.immediate skips a redispatch when already on the main
                    // thread.
                    withContext(Dispatchers.Main.immediate) { connect(request, uri, data) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the collector still stops with its scope.
                    throw e
                } catch (e: Exception) {
                    // A failed connect leaves no controller; later commands are still processed.
                }
            }
        }.launchIn(this)
    }

    val sessionCallback = PlayerCallback(this, 2)

    val connectionCallback = PlayerCallback(this, 1)

    suspend fun prepareMediaItem(
        request: AudioCheckout,
        artworkUri: String?,
        artworkData: ByteArray?,
        controller: MediaController
    ) {
        val downloadManager = AudioDownloadManager.getInstance() as AudioDownloadManager
        // A downloaded file is preferred; otherwise the stream url is resolved and cached.
        val streamUrl = downloadManager.getDownloadedPath(request.mediaId, request.bookId)
            ?: urlResolver(request.mediaId, request.bookId).also { url ->
                cacheStreamUrl(downloadManager.appContext, request.bookId, url)
            }
        // An artwork uri that fails to parse is dropped rather than failing the load.
        val artwork = if (artworkUri != null) runCatching { Uri.parse(artworkUri) }.getOrNull() else null
        val metadata = MediaMetadata.Builder()
            .setIsBrowsable(true)
            .setIsPlayable(true)
            .setTitle(request.title)
            .setArtist(request.authors.joinToString(", "))
        // Raw artworkData wins over artworkUri when both are given.
        if (artworkData != null) {
            metadata.setArtworkData(artworkData, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
        } else if (artwork != null) {
            metadata.setArtworkUri(artwork)
        }
        val mediaItem = MediaItem.Builder()
            .setMediaId(request.mediaId)
            .setUri(streamUrl)
            .setMediaMetadata(metadata.build())
            .build()
        // Replaces the controller's media item and prepares it; nothing here calls play.
        controller.setMediaItem(mediaItem)
        controller.prepare()
    }

    suspend fun releaseController() {
        connectJob?.cancel()
        connectJob = null
        // first() on a StateFlow returns its current value at once.
        val controller = controllerState.first()
        // Listeners are removed before release so none receives callbacks from the closing
        // controller.
        controller?.removeListener(connectionCallback)
        controller?.removeListener(stateCallback)
        controller?.removeListener(sessionCallback)
        val tracker = progressTracker
        if (tracker != null) {
            tracker.job?.cancel()
            controller?.removeListener(tracker)
            progressTracker = null
        }
        loadJob?.cancel()
        // The flow is cleared and the ui state reset only after release, so collectors see null
        // once the controller is gone.
        controller?.release()
        controllerState.update { null }
        playbackState.update { PlayerUiState() }
    }

    fun cancelLoading() {
        loadJob?.cancel()
        // Clears only the error fields; the controller stays connected.
        playbackState.update { it.copy(playerErrorCode = null, playerErrorMessage = null) }
        // Reading the controller needs a suspend call, so listener removal runs in a launched
        // coroutine.
        launch {
            controllerState.first()?.removeListener(sessionCallback)
        }
    }

    suspend fun load(
        bookId: String,
        mediaId: String,
        authors: List<String>,
        title: String,
        artworkUri: String?,
        artworkData: ByteArray?,
        speed: Float,
        startPosition: Long?
    ): Flow<MediaController?> {
        val controller = controllerState.value
        // Reuse needs the same bookId, a connected controller and no player error; loading the
        // same book after a player error therefore goes through the queued reconnect.
        val isLoaded = currentRequest?.bookId == bookId && controller != null && controller.isConnected &&
            controller.playerError == null
        // Artwork is stored even when the controller is reused, for a later queued connect.
        this.artworkUri = artworkUri
        this.artworkData = artworkData
        var result: Flow<MediaController?> = mediaController
        if (isLoaded) {
            return result
        }
        val request = AudioCheckout(mediaId, bookId, title, authors)
        if (currentRequest?.bookId != null) {
            // Another book is active: queue this one and let the command release the old controller first.
            pendingRequest = request
            launch { commandFlow.emit(Unit) }
            // drop(1) skips the value controllerState holds now, the old controller, so the caller
            // sees the null from release and then the new controller.
            result = result.drop(1)
        } else {
            result = withContext(Dispatchers.Main.immediate) { connect(request, artworkUri, artworkData) }
        }
        val controllerFlow = result
        launch {
            // Speed and start position apply to the first non-null controller; a reused one
            // returned early and keeps its own.
            val readyController = controllerFlow.filterNotNull().first()
            readyController.setPlaybackSpeed(speed)
            if (startPosition != null) {
                readyController.seekTo(startPosition)
            }
        }
        return controllerFlow
    }

    private suspend fun connect(
        request: AudioCheckout,
        artworkUri: String?,
        artworkData: ByteArray?
    ): Flow<MediaController?> {
        val token = SessionToken(context, ComponentName(context, AudioPlayerSessionService::class.java))
        // buildAsync returns a future; await suspends until the controller connects to the
        // service, and throws if that fails.
        val controller = MediaController.Builder(context, token).buildAsync().await()
        controller.addListener(stateCallback)
        controller.addListener(connectionCallback)
        // Set before preparing, so a failure in prepareMediaItem still leaves this controller
        // current.
        currentRequest = request
        controllerState.value = controller
        prepareMediaItem(request, artworkUri, artworkData, controller)
        return mediaController
    }

    /**
     * Launches in this scope run on the main thread under job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
