/*
 * Wraps the system DownloadManager for ebook and audiobook downloads and turns its rows into
 * EbookDownloadStatus values. trackDownload registers a completion receiver, then polls the system
 * download table every 300 ms, reporting each status until a terminal state, shouldContinue or
 * cancellation stops it. findDownload treats a row's title as the material id, and
 * getDownloadedStatus and isDownloaded build on it, falling back to or checking the file on disk.
 * Files live under the app's files directory in ebooks/<type>. Coroutines started from this scope
 * run on IO under a SupervisorJob.
 */
package app.dorbelia.prefs

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.StatFs
import androidx.core.net.toFile
import androidx.core.net.toUri
import app.dorbelia.prefs.DataUtils.readDownloadStatus
import app.ui.support.UiUtils
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.ILoan
import compat.ContextReceiverCompat
import downloads.LoanDownloadOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class EbookDownloadManager(
    val context: Context
): CoroutineScope {

    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val downloadManager: DownloadManager by lazy { context.getSystemService(DownloadManager::class.java) }
    /**
     * getExternalFilesDir returns null when external storage is unavailable, so internal storage
     * is used instead.
     */
    private val storageDir: File by lazy { context.getExternalFilesDir(null) ?: context.filesDir }
    private val ebookRootPath: String by lazy { "${storageDir}/ebooks" }

    suspend fun trackDownload(
        downloadId: Long,
        materialId: String,
        uid: String,
        shouldContinue: () -> Boolean,
        onFinished: (EbookDownloadStatus) -> Unit
    ) {
        // The same flag object is handed to DownloadFinishedCallback, so the loop and that
        // callback share it.
        val isDownloadOngoing = Ref.BooleanRef()
        isDownloadOngoing.element = true
        val finishedCallback = DownloadFinishedCallback(
            isDownloadOngoing, onFinished, downloadId, materialId, uid
        )
        val onRegister = DownloadCompleteReceiver(downloadId, finishedCallback)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // Registration flags for exported state came with API 33, so newer versions go through
        // ContextReceiverCompat.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextReceiverCompat.register(context, onRegister, filter)
        } else {
            context.registerReceiver(onRegister, filter)
        }

        try {
        while (isDownloadOngoing.element && isActive) {

            // shouldContinue is asked once per pass; returning false lets this pass finish and
            // report before the loop exits.
            isDownloadOngoing.element = shouldContinue()

            val query = DownloadManager.Query()
            // The query has no filter, so every download row is scanned and matched by id,
            // compared as a string.
            downloadManager.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                if (id == "$downloadId") {
                    val message = readDownloadStatus(cursor)
                    message.toString()
                    // Terminal states end the loop after this report; onFinished is called on
                    // every poll, so it also receives in-progress states.
                    when (message.state) {
                        DownloadState.Finished,
                        DownloadState.Error,
                        DownloadState.Cancelled -> {
                            isDownloadOngoing.element = false
                        }
                        else -> {}
                    }
                    onFinished(message)
                }
            }
            }

            // delay is also a cancellation point, which makes isActive false on the next check.
            delay(300)
        }
        } finally {
            // Runs on normal exit, cancellation or exception, so the receiver is always
            // unregistered.
            context.unregisterReceiver(onRegister)
        }
    }

    fun download(url: String, loan: ILoan): Observable<EbookDownloadStatus> {
        // share() lets several subscribers use one upstream subscription, so subscribing twice
        // does not start a second download; events arrive on IO threads.
        return Observable.create(LoanDownloadOnSubscribe(false, this, loan, url))
            .observeOn(Schedulers.io())
            .share()
    }

    fun availableSpace(): Long {
        // Bytes free are available blocks times block size, e.g. 1000 × 4096 = 4,096,000; -1
        // signals that the size could not be read.
        return try {
            StatFs(storageDir.path).let { stats ->
                stats.availableBlocksLong * stats.blockSizeLong
            }
        } catch (e: Throwable) {
            -1L
        }
    }


    fun findDownload(materialId: String): EbookDownloadStatus? {
        // Collects every row whose title equals materialId, since one material may have several
        // download records.
        var ret = listOf<Pair<Long, EbookDownloadStatus>>()
        val query = DownloadManager.Query()
        downloadManager.query(query).use { cursor ->
        while (cursor.moveToNext()) {
            val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
            if (title == materialId) {
                val secondsSinceEpoch = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP))
                readDownloadStatus(cursor).also { message ->
                    ret = ret.plus(Pair(secondsSinceEpoch, message))
                }
            }
        }
        }
        // The most recently modified row wins, e.g. timestamps 100 and 200 give the status of the
        // row at 200.
        return if (ret.isEmpty()) null else ret.maxByOrNull { it.first }?.second
    }


    fun getDownloadedStatus(
        materialId: String,
        uid: String
    ): EbookDownloadStatus? {
        // A system download record takes precedence; the file check covers an ebook whose record
        // no longer exists.
        val downloadStatus = findDownload(materialId)
        if (downloadStatus != null) {
            return downloadStatus
        } else {
            // The uid serves as the install-id salt, so the name must be built with the same uid
            // as when the file was saved.
            val fileName = buildFileName(materialId, uid, BookType.Ebook)
            val filePath = "${ensureTypeDir(BookType.Ebook)}/$fileName"
            File(filePath).apply {

                if (exists()) {
                    return EbookDownloadStatus(
                        id = -1L,
                        filePath = toURI().toString(),
                        materialId = materialId,
                        state = DownloadState.Finished,
                        progress = 1.0
                    )
                }
            }
        }
        return null
    }


    /** The system download manager and the storage folder as lazies, and a type's folder under it (the delete-all-downloads task's names). */
    val systemDownloadManager: Lazy<DownloadManager> get() = lazyOf(downloadManager)
    /**
     * lazyOf wraps an already resolved value, so reading either property forces the underlying
     * lazy.
     */
    val downloadDirectory: Lazy<File> get() = lazyOf(storageDir)
    /**
     * Gives the type's folder relative to storageDir, e.g. "ebooks/ebook" when the type string is
     * "Ebook"; it also creates the folder.
     */
    fun folderName(type: BookType): String = ensureTypeDir(type).removePrefix("$storageDir/")

    fun ensureTypeDir(type: BookType): String {
        // mkdirs runs on every call and its result is ignored, so an existing folder is fine.
        return "$ebookRootPath/${type.type.lowercase(Locale.US)}".also { File(it).mkdirs() }
    }


    fun buildFileName(serverId: String, installId: String, type: BookType): String {
        // Audiobooks are named by server id, and other types by a salted hash with an .epub
        // extension.
        return when(type) {
            BookType.Audiobook -> "${serverId}.mp3"
            else -> "${UiUtils.hashWithSalt(serverId, installId)}.epub"
        }
    }


    fun isDownloaded(materialId: String): Boolean {
        val downloadStatus = findDownload(materialId)
        if (downloadStatus != null) {
            // Only file-scheme paths can be checked on disk; anything else is logged and counted
            // as missing.
            val uri = if (downloadStatus.filePath.startsWith("file")) {
                downloadStatus.filePath.toUri()
            } else {
                AppLogger.logError("BBDownloadManager", "Uri lacks 'file' scheme")
                null
            }

            val exists = uri?.let { it.toFile().exists() } == true
            // A finished row whose file is gone is removed, so later lookups no longer report it.
            if (downloadStatus.state == DownloadState.Finished && !exists) {
                downloadStatus.toString()
                downloadManager.remove(downloadStatus.id)
            }

            // True only when the newest row is finished and its file still exists.
            return (downloadStatus.state == DownloadState.Finished && exists)
        }
        return false
    }

}
