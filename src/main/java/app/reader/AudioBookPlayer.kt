/*
 * Plays one loaned audiobook through ExoPlayer, taking an HLS source from a downloaded copy or the
 * stream URL via the download manager's cache, and resumes the saved position and speed. Seeks,
 * speed and sleep-timer minutes are mirrored into a Compose state that the UI reads. Listening is
 * measured in sessions: startSession marks a start, and reportListeningStats saves one stat entry
 * and then starts the next session. Progress is saved by a 5 s Timer task and by coroutines, and
 * release must come last because it frees the player.
 */
package app.reader

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.StreamKey
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import downloads.DownloadsDataStore
import app.barcode.AudioPlayerState
import app.repository.BookProgressRepository
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.AudiobookStatEntry
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ListenAndRead
import com.google.firebase.Timestamp
import di.ClockTime
import app.audiobook.download.AudioDownloadManager
import java.util.Collections
import java.util.Date
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class AudioBookPlayer(
    context: Context,
    private val streamUrl: String,
    val loan: ILoan,
    private val ebookLoanId: String,
    val bookProgressRepository: BookProgressRepository,
    val audioRepository: suspend (AudiobookStatEntry) -> Unit,
    val audioCache: suspend () -> BaseProfile
) : CoroutineScope {

    /**
     * Always false, so prepareStream loads and buffers the source without starting playback.
     */
    private val playWhenReady: Boolean = false
    val logTag = AudioBookPlayer::class.java.simpleName
    val playbackFlow = MutableStateFlow<Any?>(null)

    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context)
        .setHandleAudioBecomingNoisy(true)
        .build()
        .apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                true
            )
            addListener(object : Player.Listener {
                // positionFlow is declared after player, but this body reads it only when a state
                // change is reported, never while player is being built.
                override fun onPlaybackStateChanged(state: Int) {
                    positionFlow.value = currentPosition
                }
            })
        }

    val positionFlow = MutableStateFlow(player.currentPosition)

    private var progressTimer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())

    // Counts the sleep timer down once a minute and pauses when it runs out
    private val saveRunnable = Runnable {
        // Example: sleepMin 3 gives 2 and posts the next tick; sleepMin 1 gives 0, which pauses,
        // and setSleepTimer(0) posts nothing more; a null sleepMin gives -1, which pauses and is
        // clamped to 0.
        val remaining = (playbackState.value.sleepMin ?: 0L) - 1
        if (remaining <= 0L) {
            player.pause()
        }
        setSleepTimer(remaining.coerceAtLeast(0L).toInt())
    }
    /**
     * Coroutines launched on this player, as in init and reportListeningStats, run on the main
     * thread under this one Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    private val streamUrlState = mutableStateOf<String?>(null)
    private var sessionStartMillis: Long = 0L
    /**
     * Stays null until startSession runs; until then reportListeningStats reports 0 seconds
     * listened.
     */
    private var sessionStartNanos: Long? = null
    private var sessionStartSeconds = 0

    /**
     * Each change replaces the whole AudioPlayerState with a copy, which is how Compose readers
     * observe it.
     */
    @JvmField val playbackState = mutableStateOf(AudioPlayerState(loan.materialId, loan.author, loan.title))

    // The timer task publishes the position here every 5 s while playing.
    @JvmField val durationFlow = flow.ContextHolder<Long?>(null)

    init {
        // Loads the profile (which lets the listening stat be saved) and the listen-and-read position, then the stream.
        launch { BookmarkSyncCoroutine(this@AudioBookPlayer).run() }
    }

    suspend fun prepareStream(progress: AudioBookProgress?) {
        try {
            val download = AudioDownloadManager.getInstance()
            download.ensureDownloaderInitialized()
            val downloadedUri = DownloadsDataStore.getDownloadedAudioUri(
                download.appContext,
                download.addPrefix(loan.materialId)
            )
            // A downloaded copy wins over the stream URL. A blank URL or a missing cache throws,
            // but the catch below only prints the trace, so a caller cannot tell that preparing
            // failed.
            val url = downloadedUri ?: this.streamUrl
            if (url.isBlank()) {
                throw Exception("no stream url found")
            }

            player.playWhenReady = playWhenReady

            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(download.cache ?: throw Exception("audio cache missing"))
                .setUpstreamDataSourceFactory(download.upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)

            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setStreamKeys(Collections.singletonList(StreamKey(0, 0, 0)))
                .build()
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

            val downloadStatus = download.getDownloadStatus(loan.materialId)
            downloadStatus?.state?.name
            downloadStatus?.progress

            player.addMediaSource(mediaSource)

            player.prepare()

            if (progress != null) {
                // Resumes two seconds early: a saved 90 s seeks to 88000 ms, while 1 s would give
                // -1000 and is clamped to 0.
                seekTo((progress.timestampSeconds * 1000 - 2000).coerceAtLeast(0L))
                // This also reports a stats entry and restarts the session, because
                // setPlaybackSpeed does so on every call.
                setPlaybackSpeed(progress.playbackSpeed)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startSession() {
        sessionStartMillis = Date().time
        sessionStartSeconds = playbackState.value.currentPosition.toInt() / 1000
        sessionStartNanos = System.nanoTime()
    }

    fun skipBackward() {
        // Jumps back 15 s without passing the start: 20000 ms goes to 5000, and 10000 goes to 0.
        // Unlike seekTo, this leaves playbackState unchanged.
        val nextSeek =
            if ((player.currentPosition - 15000) > 0) (player.currentPosition - 15000) else 0L
        player.seekTo(nextSeek)
    }

    fun skipForward() {
        val duration = player.duration
        val nextSeek =
            if ((player.currentPosition + 15000) < player.duration) (player.currentPosition + 15000) else duration
        player.seekTo(nextSeek)
    }

    fun seekTo(positionMillis: Long) {
        player.seekTo(positionMillis)
        playbackState.value = playbackState.value.copy(currentPosition = positionMillis)
    }

    fun updatePosition(positionMillis: Long) {
        playbackState.value = playbackState.value.copy(currentPosition = positionMillis)
    }

    fun setSleepTimer(minutes: Int) {
        // The stored minutes drop by one on each SLEEP_TIMER_INTERVAL tick; zero or a negative
        // value posts no tick and so turns the timer off.
        playbackState.value = playbackState.value.copy(sleepMin = minutes.toLong())
        // Cancel any existing timers
        handler.removeCallbacksAndMessages(null)
        if (minutes > 0) {
            // Tick again in one minute
            handler.postDelayed(saveRunnable, SLEEP_TIMER_INTERVAL)
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        // Closes the current listening session first, so each stat entry covers a single speed;
        // reportListeningStats then starts the next session.
        reportListeningStats()
        playbackState.value = playbackState.value.copy(playbackSpeed = speed)
        player.setPlaybackSpeed(speed)
    }

    fun startPeriodicSave(scope: CoroutineScope) {
        // While a Timer exists, repeated calls add no extra 5 s saves, though each call still
        // saves progress once right away.
        if (progressTimer == null) {
            val timer = Timer()
            timer.schedule(ProgressSaveTimerTask(this, scope), 5000L, 5000L)
            progressTimer = timer
        }
        scope.launch {
            syncProgressCoroutine(this@AudioBookPlayer, playbackState.value.playbackSpeed.toDouble())
        }
    }

    fun reportListeningStats() {
        val timestamp = playbackState.value.currentPosition / 1000
        val end = playbackState.value.currentPosition / 1000
        val nowNanos = System.nanoTime()
        val elapsed = sessionStartNanos?.let { startNanos -> nowNanos - startNanos }
        // Wall time since startSession, truncated to whole seconds: 2.5e9 ns gives 2 s.
        val elapsedSec = (elapsed ?: 0L) / 1_000_000_000

        val listeningStats = AudiobookStatEntry(
            loanId = loan.id,
            eventAudioStartTimeTick = sessionStartSeconds,
            eventAudioEndTimeTick = end,
            eventStartTime = ClockTime(Date(sessionStartMillis)),
            speedRate = playbackState.value.playbackSpeed,
            listenAndRead = ListenAndRead(ebookLoanId),
            durationSeconds = elapsedSec,
            materialId = loan.materialId
        )

        // The entry is saved once, on the main-thread scope, as soon as playbackFlow holds a
        // non-null value; until then the save waits.
        playbackFlow
            .filterNotNull()
            .take(1)
            .onEach { bookProgressRepository.saveAudiobookStat(listeningStats, timestamp) }
            .launchIn(this)
        startSession()
    }

    /**
     * A position the periodic save (ProgressSaveTimerTask) published on [durationFlow], as ObserveSettingsFlow collects it:
     * saved as the flow's collector (CollectorAdapter kind 9) saves it, the fraction of the duration reached. The flow's
     * first value, null, saves nothing.
     */
    suspend fun onDurationChanged(positionMillis: Long?) {
        if (positionMillis != null) app.paging.CollectorAdapter(this, 9).emit(positionMillis)
    }

    fun release() {
        // Stats are reported first, while the position and speed still describe this session.
        reportListeningStats()
        player.pause()
        progressTimer?.cancel()
        progressTimer = null
        // Drops any pending sleep-timer tick so that it cannot call pause on a released player.
        handler.removeCallbacksAndMessages(null)
        player.release()
    }

    companion object {
        const val SLEEP_TIMER_INTERVAL = 60000L
    }
}
