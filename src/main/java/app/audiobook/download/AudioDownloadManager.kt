/*
 * Runs HLS audiobook downloads through a media3 DownloadManager that writes into a SimpleCache
 * under the app's files folder, and publishes each download's status in a StateFlow keyed by
 * material id. The cache, the executor and the manager are built together under a lock and rebuilt
 * whenever one of them is missing. Download ids carry the current materialPrefix so that each
 * user's downloads stay apart; statuses are stored with that prefix stripped. Every status
 * emission is checked for pending work, which resumes downloads and starts a coroutine that polls
 * the manager every 300 ms while a download is active. Cached-URI lookups try the material id
 * first and then the remote URL. An entry that needsCleanup flags has its playlist, key and
 * segment resources removed from the cache by walking the HLS playlist tree.
 */
package app.audiobook.download

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.StatsDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.upstream.ParsingLoadable
import app.ui.support.ScreenCallbacks
import cache.needsCleanup
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.DownloadState
import downloads.getCachedUriForMaterial
import downloads.getCachedUriForUrl
import downloads.removeCachedUriForUrl
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mapping.toAudioBookDownloadStatus

/**
 * Constructing the manager does real work. It launches its collectors, opens the cache on disk and
 * starts the download manager before the constructor returns.
 */
class AudioDownloadManager(
    context: Context,
    sharedState: MutableStateFlow<*>,
    callbacks: ScreenCallbacks
) : DownloadStatusProvider {

    /**
     * Only the application context is kept, so the long-lived manager does not hold on to the
     * context passed in.
     */
    val appContext: Context = context.applicationContext

    /** The application context, as the download starter reads it. */
    val context: Context get() = appContext
    /**
     * One database provider is shared by the cache and the download manager, and it is reused each
     * time they are rebuilt.
     */
    private val databaseProvider = StandaloneDatabaseProvider(appContext)
    /**
     * Keys are unprefixed material ids, because stripPrefix is applied before each merge.
     */
    private val downloadStatusFlow = MutableStateFlow<Map<String, AudioBookDownloadStatus>>(emptyMap())

    /**
     * Resolves to filesDir/audio/audio_cache. Only the parent folder is created here, and
     * SimpleCache creates the leaf folder itself.
     */
    private val cacheDir: File = File(context.filesDir, "audio").let { audioCacheDir ->
        if (!audioCacheDir.exists()) audioCacheDir.mkdirs()
        File(audioCacheDir, "audio_cache")
    }

    /**
     * The listener is added to each newly built download manager and removed again in
     * releaseDownloader.
     */
    private val downloadStatusListener = DownloadStatusListener(this)
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others. The empty handler
     * swallows uncaught exceptions from every launched coroutine.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Null until ensureDownloaderInitialized runs, and null again after releaseDownloader.
     */
    private var downloadCache: SimpleCache? = null
    /**
     * A blank value means ids are used without a prefix and hasMaterialPrefix matches nothing.
     */
    @Volatile
    var materialPrefix: String = ""
    private var executor: ExecutorService? = null
    var downloadManager: DownloadManager? = null
    private val initLock = ReentrantLock()
    /**
     * The HTTP source factory given to each DownloadManager; the same instance survives every
     * rebuild.
     */
    @Volatile
    private var cacheEvictor = DefaultHttpDataSource.Factory()

    /**
     * The same object as downloadStatusFlow, exposed mutable, so outside writers change the map
     * every collector sees.
     */
    val statusFlow: MutableStateFlow<Map<String, AudioBookDownloadStatus>> = downloadStatusFlow
    var monitorJob: Job? = null

    init {
        // This collector is launched first so the restored statuses below also reach the screen
        // state.
        scope.launch { statusFlow.collect { status -> callbacks.withPartialUpdate { copy(downloadStatuses = status) } } }
        // Must run before the restore below, which reads currentDownloads and would find nothing
        // while the manager is null.
        ensureDownloaderInitialized()
        scope.launch {
            // Publish the downloads already known to the download manager
            val restored = downloadManager?.currentDownloads.orEmpty()
                .filter { hasMaterialPrefix(it.request.id) }
                .associateBy { stripPrefix(it.request.id) }
                .mapValues { (id, download) -> download.toAudioBookDownloadStatus(id) }
            // Merged into the existing map rather than replacing it, so entries written earlier
            // are kept.
            downloadStatusFlow.update { it + restored }
            resumeIfAnyPending(restored)
        }
        // Every emission, including the ones the monitor itself produces, is checked again.
        // Repeats are harmless because startMonitoring returns early while a monitor job is
        // active.
        scope.launch(Dispatchers.IO) { statusFlow.collect { resumeIfAnyPending(it) } }
        // downloads are kept per user (materialPrefix): DownloadCollector follows the signed-in user the activity hands over
        (callbacks as? app.main.UiEventHandler)?.userFlow?.let { users ->
            scope.launch(block = DownloadCollector(users.map { ((it as? app.dorbelia.prefs.Optional<*>)?.value as? com.dorbelia.core.models.User)?.uid ?: "" }, this))
        }
    }

    // ─── Prefix Helpers ──────────────────────────────────────────

    fun addPrefix(s: String): String {
        // For example, prefix "u1" and "42" give "u1::42", while a blank prefix returns "42"
        // unchanged.
        return if (materialPrefix.isBlank()) s else "$materialPrefix::$s"
    }

    fun hasMaterialPrefix(id: String): Boolean {
        if (materialPrefix.isBlank()) return false
        // The separator is part of the test, so with prefix "u1" the id "u1::42" matches and
        // "u10::42" does not.
        return id.startsWith("$materialPrefix::")
    }

    // ─── DownloadStatusProvider ─────────────────────────────────

    @Throws(Exception::class)
    override fun startDownload(url: String, materialId: String) {
        // Runs first so the manager exists. If it is still null after this, the call throws below.
        ensureDownloaderInitialized()
        val prefixedId = addPrefix(materialId)
        downloadManager?.addDownload(
            DownloadRequest.Builder(prefixedId, Uri.parse(url))
                .setMimeType("application/x-mpegURL")
                .build()
        ) ?: throw Exception("download manager is null")
        // Resumes the manager as a whole, so the new request runs even after downloads were
        // paused.
        downloadManager?.resumeDownloads()
    }

    override suspend fun fetchCachedUri(materialId: String, remoteUrl: String): String? {
        ensureDownloaderInitialized()
        val prefixedId = addPrefix(materialId)

        // 1. Try by prefixed material ID
        getCachedUriForMaterial(appContext, prefixedId)?.let { return it }

        // 2. If not found, fall back to the remote URL
        val key = getCachedUriForUrl(appContext, remoteUrl) ?: return null
        // A null result from needsCleanup is treated as not cached.
        val cleanup = needsCleanup(key) ?: return null
        if (!cleanup) {
            return key
        }

        // The entry is dropped: its cached resources are removed in the background
        scope.launch(Dispatchers.IO) { precacheStream(key) }
        removeCachedUriForUrl(appContext, remoteUrl)
        return null
    }

    /**
     * The local URI a finished download of the material saved, or null when it is not downloaded;
     * the checkout is not part of the key.
     */
    suspend fun getDownloadedPath(materialId: String, checkoutId: String): String? =
        getCachedUriForMaterial(appContext, addPrefix(materialId))

    /**
     * Expects the unprefixed id, because the map keys have the prefix stripped.
     */
    override fun getStatus(materialId: String): AudioBookDownloadStatus? = downloadStatusFlow.value[materialId]

    /** resumeIfAnyPending, under the name UserIdCollector and DownloadMapLoader call it by. */
    fun cancelIfAnyPending(statuses: Map<String, AudioBookDownloadStatus>) = resumeIfAnyPending(statuses)

    /**
     * Returns after the first status that is NotStarted, Waiting or Downloading, so resume and
     * monitoring run at most once per call. An empty map does nothing.
     */
    private fun resumeIfAnyPending(statuses: Map<String, AudioBookDownloadStatus>) {
        for (status in statuses.values) {
            if (status.state != DownloadState.NotStarted && status.state != DownloadState.Waiting
                && status.state != DownloadState.Downloading
            ) continue
            downloadManager?.resumeDownloads()
            startMonitoring()
            return
        }
    }

    /** The download cache that players read downloaded audio from. */
    val cache: SimpleCache? get() = downloadCache

    /** The HTTP source that downloads and streams fill the cache from. */
    val upstreamFactory: DefaultHttpDataSource.Factory get() = cacheEvictor

    /** The downloader's init lock, cache folder and release, as the delete-all-downloads task (BookshelfTask) uses them. */
    val lock: ReentrantLock get() = initLock
    val audioDirectory: File get() = cacheDir
    /**
     * Releases the cache, the manager and the executor. The next ensureDownloaderInitialized call
     * builds them again.
     */
    fun reset() = releaseDownloader()

    fun getDownloadStatus(materialId: String): AudioBookDownloadStatus? = getStatus(materialId)

    /** Removes the download (and its cached segments) of [materialId]. */
    fun removeDownload(materialId: String) {
        ensureDownloaderInitialized()
        downloadManager?.removeDownload(addPrefix(materialId))
        // the stored address of the finished download (DownloadRemover) goes too, so the player no longer takes the book as downloaded
        scope.launch(block = DownloadFileDeleter(this, addPrefix(materialId)))
    }

    // ─── Downloader Lifecycle ───────────────────────────────────

    fun ensureDownloaderInitialized() {
        // The lock keeps two callers from building two caches on the same folder at once.
        initLock.withLock {
            if (downloadCache == null || downloadManager == null) {
                // Frees whichever half was left over, so a lone cache or manager is not leaked
                // before the rebuild.
                releaseDownloader()
                // Three worker threads for the download manager's tasks.
                executor = Executors.newFixedThreadPool(3)
                val localCacheDir = cacheDir
                downloadCache = try {
                    SimpleCache(localCacheDir, NoOpCacheEvictor(), databaseProvider)
                } catch (e: Exception) {
                    // If opening the cache throws, the folder and every downloaded file in it are
                    // deleted and the cache is opened once more. A second exception propagates to
                    // the caller.
                    localCacheDir.deleteRecursively()
                    SimpleCache(localCacheDir, NoOpCacheEvictor(), databaseProvider)
                }
                downloadManager = DownloadManager(
                    appContext, databaseProvider, downloadCache!!,
                    cacheEvictor,
                    executor!!
                ).apply {
                    addListener(downloadStatusListener)
                    // the Wi-Fi-only switch (AudioServiceStarter) sets its requirements through the service's name for it
                    com.dorbelia.library.audio_book.AudioDownloadService.foregroundNotificationUpdater = this
                }
            }
        }
    }

    private fun releaseDownloader() {
        // The listener is removed first so a manager being released sends no more status
        // callbacks. The manager is released before the cache it writes into.
        downloadManager?.removeListener(downloadStatusListener)
        downloadManager?.release()
        downloadManager = null
        downloadCache?.release()
        downloadCache = null
        // shutdown lets running tasks finish but accepts no new ones.
        executor?.shutdown()
        executor = null
    }

    // Removes every cached resource (playlists, keys and segments) reachable from the given HLS playlist
    private fun precacheStream(dashUrl: String) {
        val cache = downloadCache ?: return
        val parsedUrl = runCatching { Uri.parse(dashUrl) }
        if (parsedUrl.isFailure) return
        val dashUri = parsedUrl.getOrThrow()
        // The cache is given no upstream, and the file source is its cache reader, so playlists
        // are read from the cache alone. A playlist that is not cached fails to open and is
        // skipped.
        val cacheKeyFlags = FileDataSource()
        val dataSource = CacheDataSource(cache, null, cacheKeyFlags, null, CacheDataSource.FLAG_BLOCK_ON_CACHE, null)
        val parser: ParsingLoadable.Parser<HlsPlaylist> = HlsPlaylistParser()
        val visitedUrls = LinkedHashSet<String>()
        val allCacheKeys = LinkedHashSet<String>()
        val queue = ArrayDeque(listOf(dashUri))
        while (!queue.isEmpty()) {
            val url = queue.removeFirst()
            val urlStr = url.toString()
            // The visited set stops repeated or cyclic playlist references from being loaded
            // twice.
            if (urlStr in visitedUrls) continue
            visitedUrls.add(urlStr)
            val dataSpec = DataSpec(url)
            // Because DataSpec(url) sets no custom key, this adds the URI string. The playlist's
            // own key is added even when it fails to load below.
            allCacheKeys.add(dataSpec.key ?: dataSpec.uri.toString())
            val playlist = try {
                // The stats wrapper exposes the URI actually opened, which the parser uses as the
                // base URI.
                val cachingDataSource = StatsDataSource(dataSource)
                LoadEventInfo.getNewId()
                cachingDataSource.resetBytesRead()
                val dp = DataSourceInputStream(cachingDataSource, dataSpec)
                val parsed = try {
                    dp.open()
                    parser.parse(checkNotNull(cachingDataSource.uri), dp)
                } finally {
                    // The stream is closed even when opening or parsing throws.
                    Util.closeQuietly(dp)
                }
                checkNotNull(parsed)
            } catch (f: Exception) {
                url.toString()
                f.message
                null
            }
            if (playlist == null) continue
            if (playlist is HlsMultivariantPlaylist) {
                // Every variant and rendition playlist URL is queued for the same walk.
                queue.addAll(playlist.mediaPlaylistUrls)
            } else if (playlist is HlsMediaPlaylist) {
                val baseUri = playlist.baseUri
                for (segment in playlist.segments) {
                    // An initialization segment shared by many segments gives the same key each
                    // time, and the set keeps it once.
                    segment.initializationSegment?.let { addSegmentKeys(it, baseUri, allCacheKeys) }
                    addSegmentKeys(segment, baseUri, allCacheKeys)
                }
            }
        }
        // Each removal is wrapped on its own, so one failure does not stop the remaining keys.
        for (key in allCacheKeys) runCatching { cache.removeResource(key) }

    }

    /**
     * Relative URIs are resolved against the playlist base, so "s1.ts" under ".../a/p.m3u8"
     * becomes ".../a/s1.ts".
     */
    private fun addSegmentKeys(segment: HlsMediaPlaylist.Segment, baseUri: String, set: LinkedHashSet<String>) {
        val keyUri = segment.fullSegmentEncryptionKeyUri
        if (keyUri != null) {
            val resolvedKeyUrl = UriUtil.resolveToUri(baseUri, keyUri)
            val keyCacheKey = DataSpec(resolvedKeyUrl)
            set.add(keyCacheKey.key ?: keyCacheKey.uri.toString())
        }
        val segmentUrl = UriUtil.resolveToUri(baseUri, segment.url)
        // The byte range does not change the key, which is still the URI string. Byte-range
        // segments of one file therefore share a single entry.
        val segmentCacheKey = DataSpec(segmentUrl, segment.byteRangeOffset, segment.byteRangeLength)
        set.add(segmentCacheKey.key ?: segmentCacheKey.uri.toString())
    }

    @Synchronized
    private fun startMonitoring() {
        // Synchronized with the completion handler below, so at most one monitor loop runs at a
        // time.
        if (monitorJob?.isActive == true) return
        val job = scope.launch {
            while (isActive) {
                // The loop ends when the manager is released, when it has no downloads, or when
                // none of them is active.
                val manager = downloadManager ?: break
                val tasks = manager.currentDownloads
                if (tasks.isNullOrEmpty()) break
                // Queued, downloading or restarting
                val hasActiveDownloads = tasks.any { task ->
                    task.state == 0 || task.state == 2 || task.state == 7
                }
                if (!hasActiveDownloads) break
                val syncedMap = manager.currentDownloads.filter { hasMaterialPrefix(it.request.id) }
                    .associateBy { stripPrefix(it.request.id) }
                    .mapValues { (id, task) -> task.toAudioBookDownloadStatus(id) }
                // Merged, so finished or removed downloads keep their last status in the map.
                downloadStatusFlow.update { it + syncedMap }
                delay(300)
            }
        }
        // Clears the field only if it still holds this job, so a newer job is never cleared by an
        // older one finishing. A job left here after it has finished reads as inactive, so the
        // next call starts a new one.
        job.invokeOnCompletion { synchronized(this) { if (monitorJob === job) monitorJob = null } }
        monitorJob = job
    }

    /** Reports a download error with where it happened. */
    val dispatcher: (String, Throwable) -> Unit = { where, e -> Log.e("AudioDownloadManager", where, e) }

    fun stopMonitoring() {
        // Cancels the polling only. Downloads keep running, and the next resumeIfAnyPending call
        // starts a new monitor.
        monitorJob?.cancel()
        monitorJob = null
    }

    companion object {
        var instance: AudioDownloadManager? = null

        /** The running download service; reading it before one is set throws. */
        lateinit var _service: com.dorbelia.library.audio_book.AudioDownloadService

        /** The process-wide manager that MainActivity creates. */
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): AudioDownloadManager = checkNotNull(instance) { "AudioDownloadManager not created" }

        @JvmStatic
        fun stripPrefix(id: String): String {
            val idx = id.indexOf("::")
            // Cuts at the first "::", so "u1::42" becomes "42", "a::b::c" becomes "b::c", and "42"
            // stays unchanged.
            return if (idx == -1) id else id.substring(idx + "::".length)
        }
    }
}
