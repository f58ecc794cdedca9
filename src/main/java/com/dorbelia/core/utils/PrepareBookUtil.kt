/*
 * Manages downloaded book files on external storage. It creates per-type folders under an
 * encrypted directory and downloads files from Firebase Storage into them. It also keeps strings
 * keyed by material id in EncryptedSharedPreferences. downloadBook starts a FileDownloadTask, or
 * reuses one tracked in the downloads map, and reports its states through a BehaviorSubject fed by
 * the two listener classes and the success, cancel and failure callbacks. observeDownload wraps
 * that stream; when the Finished status arrives, it prepares the loan directory by copying reader
 * assets. Construction wipes the decrypted and unpacked folders, and deleteLoanFiles cancels any
 * tracked download before deleting the file.
 */
package com.dorbelia.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Environment
import android.os.StatFs
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.StorageFileInfo
import app.common.base.log.AppLogger
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.ktx.storage
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class PrepareBookUtil(private val context: Context) {

    private val tag = javaClass.simpleName

    /**
     * Uses the app-specific Downloads directory, and falls back to the public Downloads directory
     * when getExternalFilesDir returns null because shared storage is unavailable.
     */
    private val baseDir by lazy {
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!
    }
    /**
     * Created on first access with mkdir, which makes only this last level, so baseDir must
     * already exist.
     */
    private val encryptedFilesDir by lazy {
        val dir = "$baseDir/encrypted"
        File(dir).mkdir()
        dir
    }
    /**
     * This and unpackedFilesDir are only deleted in init and are never created by this class.
     */
    private val decryptedFilesDir by lazy { "$baseDir/decrypted" }
    private val unpackedFilesDir by lazy { "$baseDir/unpacked" }

    /**
     * Null when building the master key or the preferences throws; removePassword and setPassword
     * then do nothing, and getStoredPassword returns an empty string.
     */
    private val encryptedPrefs: SharedPreferences? by lazy {
        try {
            val masterKey = MasterKey.Builder(context)
            masterKey.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)

            EncryptedSharedPreferences.create(
                context,
                "bb_keys",
                masterKey.build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (t: Throwable) {
            AppLogger.error(tag, "encryptedSharedPreferences ${t.message ?: ""}")
            null
        }
    }

    /**
     * Tasks keyed by materialId, replaced with a new map on each change rather than mutated;
     * downloadBook looks here to reuse a running task.
     */
    private var downloads = emptyMap<String, FileDownloadTask>()

    /**
     * Removes any decrypted and unpacked contents left on disk whenever an instance is
     * constructed.
     */
    init {
        File(unpackedFilesDir).deleteRecursively().let { res ->
            "deleted $unpackedFilesDir res=$res"
        }
        File(decryptedFilesDir).deleteRecursively().let { res ->
            "deleted $decryptedFilesDir res=$res"
        }
    }

    /**
     * Audiobooks get the path of the mp3 file itself; other types get the reader assets copied
     * into the type directory, and that directory is returned.
     */
    fun prepareLoanDir(loan: ILoan): String {
        val filePath = "${typeDir(loan.type)}/${loanFileName(loan)}"
        if(loan.type == BookType.Audiobook) return filePath
        // copy the reader assets into the type directory
        copyReaderAssetsTo(typeDir(loan.type))
        return typeDir(loan.type)
    }

    /**
     * A missing key skips the edit entirely; otherwise the removal is committed with apply.
     */
    fun removePassword(isbn: String) {
        encryptedPrefs?.let {
            try {
                val editor = it.edit()
                if (it.contains(isbn)) {
                    editor.remove(isbn)
                    editor.apply()
                }
            } catch (t: Throwable) {
                AppLogger.error(tag, "removePassword failed ${t.message ?: ""}")
            }
        }
    }

    /**
     * Overwrites any existing value for the key; apply writes to disk in the background, so a
     * later write failure is not caught here.
     */
    fun setPassword(isbn: String, pw: String) {
        encryptedPrefs?.let {
            try {
                val editor = it.edit()
                editor.putString(isbn, pw)
                editor.apply()
            } catch (t: Throwable) {
                AppLogger.error(tag, "setPassword failed ${t.message ?: ""}")
            }
        }
    }

    /**
     * Strictly greater: a request equal to the free byte count returns false.
     */
    fun hasFreeSpaceAbove(bytes: Long): Boolean = freeSpace() > bytes

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here.
     */
    private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
    }

    /**
     * Copies each file listed under the reader asset folder into location, overwriting existing
     * files of the same name.
     */
    private fun copyReaderAssetsTo(location: String) {
        val assetManager: AssetManager = context.assets
        val files: Array<out String>? = assetManager.list("reader")
        // Checked before copying, so a missing target fails once with this exception instead of
        // inside FileOutputStream.
        if (!File(location).exists()) {
            AppLogger.warn(tag, "[copyReaderAssestsTo] ENOENT (No such file or directory): " + location)
            throw java.lang.Exception("copyReaderAssestsTo ENOENT (No such file or directory)")
        }
        if (files != null) for (filename in files) {
            // Both streams are closed in finally with close errors swallowed, so a copy failure
            // still ends the loop and propagates after cleanup.
            var `in`: InputStream? = null
            var out: OutputStream? = null
            try {
                `in` = assetManager.open("reader/$filename")
                out = FileOutputStream(File("$location/$filename"), false)
                copyStream(`in`, out)
            } finally {
                if (`in` != null) {
                    try {
                        `in`.close()
                    } catch (ignore: IOException) {}
                }
                if (out != null) {
                    try {
                        out.close()
                    } catch (ignore: IOException) {}
                }
            }
        }
    }

    /**
     * Returns true only if the file existed and delete succeeded; the stored string and any
     * tracked download are cleared either way.
     */
    fun deleteLoanFiles(loan: ILoan): Boolean {
        val bookFile = File("${typeDir(loan.type)}/${loanFileName(loan)}")
        removePassword(loan.materialId)
        var exists = downloads.containsKey(loan.materialId)
        if (exists) {
            // downloadBook's cancel listener also drops this entry; removing it here takes effect
            // at once.
            downloads[loan.materialId]?.cancel()
            downloads = downloads - loan.materialId
        }
        return if(bookFile.exists()) bookFile.delete() else false
    }

    /**
     * Each status is paired with the prepared loan path when it is Finished, and with null
     * otherwise.
     */
    fun observeDownload(
        storageFileInfo: StorageFileInfo, loan: ILoan, book: Book
    ): Observable<Pair<DownloadStatus, String?>> {
        return downloadBook(storageFileInfo, book).mapWithLoan(loan)
    }

    fun downloadBook(storageFileInfo: StorageFileInfo, book: BaseBook): Observable<DownloadStatus> {
        val subj = BehaviorSubject.create<DownloadStatus>()
        val filename = "${typeDir(book.type)}/${bookFileName(book)}"
        val localFile = File(filename)

        val downloadTask = downloads[book.materialId]
            ?: Firebase.storage("gs://${storageFileInfo.bucket}").j("gs://${storageFileInfo.bucket}/${storageFileInfo.identifier}").getFile(localFile)

        // When s() is true, Finished is emitted and the subject completes at once; it is returned
        // without listeners and without the io observeOn.
        if (downloadTask.s()) {
            subj.onNext(DownloadStatus(progress = 1.0, state = DownloadState.Finished))
            subj.onComplete()
            return subj
        } else {
            // Only a new task is added; a reused one is already in the map.
            if(!downloads.containsKey(book.materialId))
                downloads = downloads + (book.materialId to downloadTask)

            // BehaviorSubject replays the latest status, so a subscriber arriving mid-download
            // still gets the current progress.
            downloadTask.addOnProgressListener(DownloadingListener(subj))
                .addOnSuccessListener {
                    subj.onNext(DownloadStatus(progress = 1.0, state = DownloadState.Finished))
                    subj.onComplete()

                    // Each terminal listener drops the task from the map, so a later call starts a
                    // fresh download.
                    downloads = downloads - book.materialId
                }
                .addOnCanceledListener {
                    subj.onNext(DownloadStatus(progress = 0.0, state = DownloadState.Cancelled))
                    subj.onComplete()

                    downloads = downloads - book.materialId
                }
                .addOnPausedListener(PausedListener(subj))
                .addOnFailureListener {
                    // Error is emitted before onError, so subscribers see the Error state before
                    // the stream ends with the exception.
                    subj.onNext(DownloadStatus(progress = 0.0, state = DownloadState.Error))
                    "download failed ${it.message ?: ""}"
                    subj.onError(it)

                    downloads = downloads - book.materialId
                }
        }
        return subj.observeOn(Schedulers.io())
    }

    private fun freeSpace() : Long {
        // Free bytes are block size times available blocks, e.g. 4096 × 1,000,000 = 4,096,000,000.
        val statFs = StatFs(baseDir.path)
        return statFs.blockSizeLong * statFs.availableBlocksLong
    }

    private fun typeDir(type: BookType) : String {
        // Locale.US keeps lowercasing independent of the device locale; mkdir runs on every call
        // and leaves an existing folder alone.
        val typeDir = "$encryptedFilesDir/${type.type.lowercase(Locale.US)}"
        val dir = File(typeDir)
        dir.mkdir()

        return typeDir
    }

    /**
     * Same file as prepareLoanDir's audiobook result, but made absolute.
     */
    fun bookPath(loan: ILoan) : String {
        val dir = "${typeDir(loan.type)}/${loanFileName(loan)}"
        return File(dir).absolutePath
    }

    /**
     * Must match loanFileName, so book-based and loan-based lookups reach the same file: .mp3 for
     * audiobooks, .zip for every other type.
     */
    private fun bookFileName(book: BaseBook): String = when(book.type) {
        BookType.Audiobook -> "${book.materialId}.mp3"
        else -> "${book.materialId}.zip"
    }

    private fun loanFileName(loan: ILoan): String = when(loan.type) {
        BookType.Audiobook -> "${loan.materialId}.mp3"
        else -> "${loan.materialId}.zip"
    }

    fun storeBookInfo(book: Book): String {
        // Fields are joined by '|', e.g. materialId 42, title T, publisher P and type name X give
        // 42|T|P|X; it is written only when it differs from the stored value.
        val pw = "${book.materialId}|${book.title}|${book.publisher}|${book.type.type}"
        if(getStoredPassword(book.materialId) != pw)
            setPassword(book.materialId, pw)
        return pw
    }

    /**
     * A missing key, unavailable prefs and a read failure all yield an empty string, so callers
     * cannot tell these cases apart.
     */
    fun getStoredPassword(isbn: String): String {
        return encryptedPrefs?.let {
            try {
                val pw = it.getString(isbn, "")
                pw ?: ""
            } catch (t: Throwable) {
                AppLogger.error(tag, "getStoredPassword failed ${t.message ?: ""}")
                ""
            }
        } ?: ""
    }

    fun isBookDownloaded(book: Book): Boolean {
        val bookFile = File("${typeDir(book.type)}/${bookFileName(book)}")
        val fsize = book.fileBytes

        // With fileBytes set, e.g. 1,000,000, the file must be longer than 980,000 bytes; without
        // fileBytes, any existing regular file counts.
        return fsize?.let {
            if (bookFile.exists()) {
                // if has more than 98% bytes
                bookFile.length() > (fsize.toLong()) * 0.98
            } else
                false
        } ?: (bookFile.exists() && bookFile.isFile)
    }

    /**
     * Checks existence only, with no size check, so a partially written file also counts.
     */
    fun isLoanDownloaded(loan: ILoan): Boolean {
        val bookFile = File("${typeDir(loan.type)}/${loanFileName(loan)}")
        return bookFile.exists()
    }

    /**
     * Exceptions from prepareLoanDir inside map, such as a missing target folder, reach
     * subscribers as stream errors.
     */
    private fun Observable<DownloadStatus>.mapWithLoan(loan: ILoan): Observable<Pair<DownloadStatus, String?>> {
        return this.map {
            if(it.state == DownloadState.Finished)
                it to prepareLoanDir(loan)
            else it to null
        }.observeOn(Schedulers.io())
    }
}
