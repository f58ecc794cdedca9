/*
 * Runs audiobook playback as a bound Android service that owns the player, its media session and
 * the playback notification. onCreate builds the player, wraps it, attaches a listener, creates
 * the notification channel on API 26 and later, and links the notification handler to the player
 * and the session token. The first onBind reads the loan and stream details from the intent,
 * enters the foreground and loads an HLS source, reporting failure or retry exhaustion through
 * pendingPlayback. handleReadyState starts a repeating progress timer, and onDestroy cancels
 * pending work, releases the session and stops that timer.
 */
package com.dorbelia.library.audio_book

import B2.D_2
import B2.F_2
import B2.G_2
import B2.I_2
import B2.L_2
import B2.T_2
import B2.Y_2
import B2.b0_2
import B2.g_2
import D8.a0_2
import F3.p_2
import F3.v0_2
import G3.C_2
import J2.y_2
import O1.A_2
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.l_2
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.audiobook.download.AudioDownloadManager
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.Loan
import downloads.DownloadStore
import java.util.Collections
import java.util.Timer
import listeners.PlayerListener
import notifications.ServiceCallback
import playback.LocalBinder
import playback.PendingPlayback
import session.SessionCallback
import storage.PreferencesProvider
import tasks.UpdateRunnable
import timers.ProgressTask

class AudioPlayerService : Service() {

    companion object {
        // Starts the periodic progress task once the player is ready (state 3) and set to play
        fun handleReadyState(service: AudioPlayerService, errorCount: Int, playWhenReady: Boolean) {
            // Sets isReady and schedules the timer only when both conditions hold; the null check
            // keeps repeated calls from starting a second timer.
            if (playWhenReady && errorCount == 3) {
                service.isReady = true
                if (service.progressTimer == null) {
                    val delay: Long = 5000

                    val timer = Timer()
                    val task = ProgressTask(service, 2)
                    // The first run comes after 5000 ms, then every 5000 ms until onDestroy
                    // cancels the timer.
                    timer.schedule(task, delay, 5000L)
                    service.progressTimer = timer
                }
            }
        }
    }
    val tag = "AudioPlayerService"
    var mediaSession: p_2? = null
    var mediaNotificationManager: C_2? = null

    var loan: Loan? = null
    val binder: LocalBinder = LocalBinder(this)
    var isPrepared: Boolean = false
    var isReady: Boolean = false
    var exoPlayer: y_2? = null
    /**
     * Starts false; isLoading reads it, and onBind skips loading while it reports true.
     */
    val loadingState: Rb.b_2 = Rb.b_2.u(false)
    var isForegroundStarted = false

    val audioAttributes: g_2 = g_2(1, 0, 1, 1, 0)
    var player: T_2? = null
    var progressTimer: Timer? = null
    /**
     * Resolved on first access, which in this class is the fallback stream URL lookup in onBind.
     */
    val prefs: SharedPreferences by lazy(PreferencesProvider(this, 6))
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val updateRunnable: UpdateRunnable = UpdateRunnable(this, 8)
    var title: String = ""
    var author: String = ""
    var coverUrl: String = ""
    /**
     * Starts as "_" so the first real URL differs from it and counts as new.
     */
    var lastStreamUrl: String = "_"
    /**
     * Counts loads of URLs that differed from the previous one; once it reaches 4, onBind stops
     * loading.
     */
    var retryCount: Int = 0
    var artwork: Bitmap? = null
    var pendingPlayback: PendingPlayback? = null
    var pendingIndex: Int = -1
    var pendingSeekPosition: Long = 0L


    val loadingStateFlow: Hb.n_2 = loadingState.i()

    fun isLoading(): Boolean {
        // Casts whatever yc.b_2.u returns for loadingState, so any non-Boolean result throws
        // ClassCastException.
        return yc.b_2.u(loadingState) as Boolean
    }

    // Manipulates playback
    // (Setting value to null toggles playback, setting to 'true' requests playback,
    // setting to 'false' requests playback pause)
    fun togglePlayback(start: Boolean? = null) {
        // An explicit value goes straight to g0; only null derives it by negating player.y(), so a
        // y() of true leads to g0(false).
        if (start != null) {
            player?.g0(start)
        } else {
            player?.let { it.g0(!it.y()) }
        }
    }

    fun seekTo(position: Long) {
        // Keeps the position for later while the duration is not known yet
        if (player == null || player?.getDuration() == -9223372036854775807L) {
            pendingSeekPosition = position
        }
        player?.f(position)
    }

    override fun onBind(intent: Intent?): IBinder {
        var streamUrl = ""
        if (intent != null) {
            // Every bind replaces loan, title, author and cover URL; a missing extra leaves null
            // or an empty string.
            loan = intent.getParcelableExtra<Loan>("loan")
            this.title = this.loan?.title ?: ""
            // Joins the authors, so ["A", "B"] becomes "A, B".
            this.author = this.loan?.author?.joinToString(", ") { it } ?: ""
            this.coverUrl = intent.getStringExtra("coverUrl") ?: ""
            streamUrl = intent.getStringExtra("streamUrl") ?: ""
            intent.getIntExtra("widthPixels", 0)
        }
        // The flag is never cleared here, so the notification and stream loading happen only on
        // the first bind of this instance; later binds only refresh the fields above.
        if (!isForegroundStarted) {
            isForegroundStarted = true
            // Below API 26 the flag is still set, but startForeground is not called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = A_2(this, "playback_channel_1")
                builder.e = A_2.b(this.title)
                builder.f = A_2.b(this.author)
                val notification = builder.a()
                startForeground(
                    1,
                    notification
                )
            }
            val loan = loan
            // Skips loading when there is no loan or while loadingState reports true.
            if (loan != null && !isLoading()) {
                try {
                    // Gives up after four attempts to load a stream
                    if (retryCount >= 4) {
                        // Completes pendingPlayback with null instead of an exception once
                        // retryCount has reached 4.
                        pendingPlayback?.complete(null)
                    } else {
                        // Makes the same g0(false) call as togglePlayback(false) before a new
                        // source is set up.
                        player?.g0(false)
                        // An unchanged URL skips the rebuild and does not count as a retry.
                        if (streamUrl != lastStreamUrl) {
                            retryCount++
                            this.lastStreamUrl = streamUrl
                            val factory = H2.b_2()
                            factory.a = DownloadStore.dataSourceFactory(this)
                            // Initializes the downloader before its cache is read into the
                            // factory.
                            factory.c = AudioDownloadManager.getInstance().also { it.ensureDownloaderInitialized() }.cache
                            val mediaItemSourceFactory = HlsMediaSource.Factory(factory)
                            val clippingBuilder = B2.A_2()
                            vb.c()
                            Collections.emptyList<Any>()
                            val emptyItems = a0_2.e
                            val liveBuilder = D_2()
                            val requestMetadata = G_2.d
                            // Falls back to the stream URL stored for this loan
                            val url = when {
                                // A non-empty intent URL wins; otherwise a loan.id key missing
                                // from prefs throws, which ends in the catch below.
                                !streamUrl.isEmpty() -> streamUrl
                                else -> prefs.getString(loan.id, null) ?: throw Exception("no stream url found")
                            }
                            val uri = Uri.parse(url)
                            val streamKeys = Collections.singletonList(b0_2(0, 0, 0))
                            val keys = if (streamKeys != null && !streamKeys.isEmpty())
                                Collections.unmodifiableList(ArrayList(streamKeys)) else Collections.emptyList()
                            // application/x-mpegURL is the HLS MIME type, matching the
                            // HlsMediaSource factory used here.
                            val playbackProperties = if (uri != null) F_2(uri, "application/x-mpegURL", null, keys, null, emptyItems) else null
                            val mediaItem = I_2("", B2.C_2(clippingBuilder), playbackProperties, liveBuilder.a(), L_2.x0, requestMetadata)
                            val mediaSource = mediaItemSourceFactory.b(mediaItem)
                            val status: DownloadStatus = DownloadStore.findStatus(this@AudioPlayerService, loan.id)
                            status.state.name
                            status.progress
                            exoPlayer?.let {
                                it.X1()
                                val sources = Collections.singletonList(mediaSource)
                                it.X1()
                                it.y1(it.e0.size, sources)
                            }
                            player?.b()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in this block, including a missing URL, completes
                    // pendingPlayback with the exception, and the binder is still returned.
                    pendingPlayback?.complete(e)
                    e.printStackTrace()
                }
            }
        }
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        val builder = J2.m(this)
        E2.b_2.j(!builder.s)
        builder.i = true
        val exoPlayer: y_2 = builder.a()
        exoPlayer.O1(audioAttributes)
        this.exoPlayer = exoPlayer
        val player = T_2(exoPlayer)
        this.player = player
        player.O(PlayerListener(this, 1))
        // The channel is created under the same API check that guards startForeground in onBind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            C.d_2.r()
            val channel = N0.y_2.a()
            N0.y_2.m(channel)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        // Each changed setting asks the notification handler for a refresh
        this.mediaNotificationManager = C_2(this, ServiceCallback(this, 9)).apply {
            // Each of the four blocks changes a flag only if it differs, then posts message 0 only
            // when q is set and none is queued, so several changes leave at most one queued
            // message.
            val handler = e
            if (!x) {
                x = true
                if (q && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            if (!y) {
                y = true
                if (q && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            if (t) {
                t = false
                if (q && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            if (u) {
                u = false
                if (q && !handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
            b(player)
        }
        E2.b_2.e(exoPlayer.Z())
        val context = this
        this.mediaSession = p_2(context, player, SessionCallback(context, 5), Bundle.EMPTY, J9.g_2(v0_2()))
        // Both were assigned earlier in this method, so these !! checks cannot fail here.
        val notificationManager = mediaNotificationManager!!
        val mediaSession = this.mediaSession!!
        // The cast throws ClassCastException if that field holds anything other than an l_2.
        val token = (mediaSession.a.f.l.b as l_2).b
        // The token is stored, and a refresh posted, only when E2.C_2.a(s, token) returns false.
        if (!E2.C_2.a(notificationManager.s, token)) {
            notificationManager.s = token
            if (notificationManager.q) {
                val handler = notificationManager.e
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels pendingPlayback before the session release steps, whose exceptions are swallowed
        // below.
        pendingPlayback?.cancel()
        mediaSession?.let { session ->
            try {
                synchronized(p_2.b) {
                    p_2.c.remove(session.a.g)
                }
                session.a.j()
            } catch (e: Exception) {
                // Release failures are ignored
            }
            // Passes null to the same b method that received the player in onCreate.
            mediaNotificationManager?.b(null)
            (session.a.p.a as Y_2).a()
            this.mediaSession = null
        }
        this.player = null
        // Cancelling the timer ends the repeating ProgressTask started in handleReadyState.
        progressTimer?.cancel()
        this.progressTimer = null
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops the service.
        stopSelf()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning true makes Android call onRebind, not onBind, for later binds while the
        // service lives, so those binds skip the intent handling in onBind.
        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks Android to recreate the service after it is killed, possibly passing a
        // null intent to onStartCommand.
        return START_STICKY
    }
}
