/*
 * Reads and writes the signed-in user's e-book and audiobook positions in Firestore, plus
 * listen-and-read progress, audiobook listening stats and a shared chapters document. Read paths
 * start from authService.uid and switch to that user's documents, and an empty materialId yields
 * an empty Optional without building any document reference. Writes take the current user, return
 * without writing when there is none, merge the model's map so other stored fields stay, and log
 * failures instead of rethrowing them.
 */
package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import app.firestore.snapshotSingle
import app.ui.compose.transformDistinctFlow
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.AudiobookStatEntry
import com.dorbelia.core.models.EbookProgress
import com.google.firebase.firestore.SetOptions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BookProgressRepository(
    val authService: AuthService,
    internal val firestoreRefs: FirestorePaths,
) {

    /**
     * An empty materialId returns an empty Optional at once, so no document reference is built
     * from an empty id.
     */
    fun getAudioBookProgress(uid: String, materialId: String): Observable<Optional<AudioBookProgress>> =
        if (materialId.isEmpty()) Observable.just(Optional(null))
        else firestoreRefs.bookProgressDocument(uid, materialId).transformDistinctFlow(AudioBookProgress.Companion::fromMap)

    /** The signed-in user's saved position in the audiobook, read once. */
    suspend fun getAudioBookProgress(materialId: String): Optional<AudioBookProgress> =
        observeUserProgress(materialId).awaitFirst()

    /**
     * Reads the same per-user, per-material document as the audiobook reader, parsed here with
     * EbookProgress.fromMap.
     */
    fun getEbookProgress(uid: String, materialId: String): Observable<Optional<EbookProgress>> = if (materialId.isEmpty()) Observable.just(Optional(null)) else firestoreRefs.bookProgressDocument(uid, materialId).transformDistinctFlow(EbookProgress.Companion::fromMap)

    /**
     * switchMap drops the previous user's subscription whenever uid emits again, so only the
     * latest user's progress is emitted.
     */
    fun observeUserProgress(materialId: String): Observable<Optional<AudioBookProgress>> = authService.uid.switchMap { uid -> getAudioBookProgress(uid, materialId) }

    /**
     * One-shot read of the chapters document under sharedRoot; a missing document's null data
     * becomes an empty map.
     */
    suspend fun fetchChapters(materialId: String): Map<String, Any> = firestoreRefs.sharedRoot().document("material").collection("chapters")
        .document(materialId)
        .snapshotSingle()
        .map { snapshot -> snapshot.data.orEmpty() }
        .await()

    suspend fun setAudiobookProgress(progress: AudioBookProgress) {
        try {
            // With no signed-in user this returns without writing; merge keeps any fields not
            // present in progress.map.
            val user = authService.currentUser() ?: return
            firestoreRefs.bookProgressDocument(user.uid, progress.materialId).set(progress.map, SetOptions.merge()).await()
        } catch (e: Throwable) {
            // Every failure, including one raised by the awaited write, is logged and swallowed,
            // so callers cannot tell whether anything was stored.
            AppLogger.error("BookProgressRepository", "[setAudiobookProgress] $e")
        }
    }

    // Ebook progress operations
    fun getEbookProgress(materialId: String): Single<Optional<EbookProgress>> = authService.uid
        .switchMapSingle { uid -> getEbookProgress(uid, materialId).first(Optional(null)) }
        .distinctUntilChanged()
        .first(Optional(null))

    /** The signed-in user's e-book progress of [materialId] (null when none is stored): what the reader opens at. */
    suspend fun loadProgress(materialId: String): EbookProgress? = getEbookProgress(materialId).await().value

    suspend fun setBookProgress(progress: EbookProgress) {
        try {
            // The target document is the same one setAudiobookProgress writes; with merge, e-book
            // and audio fields coexist wherever their keys differ.
            val user = authService.currentUser() ?: return
            firestoreRefs.bookProgressDocument(user.uid, progress.materialId).set(progress.map, SetOptions.merge()).await()
        } catch (e: Throwable) {
            AppLogger.error("BookProgressRepository", "[setBookProgress] $e")
        }
    }

    suspend fun removeAudiobookProgress(materialId: String) {
        try {
            val user = authService.currentUser() ?: return
            // Deleting removes the whole shared progress document, so any e-book fields stored
            // there are removed as well.
            firestoreRefs.bookProgressDocument(user.uid, materialId).delete().await()
        } catch (e: Throwable) {
            AppLogger.error("BookProgressRepository", "[removeAudiobookProgress] $e")
        }
    }

    /**
     * Records a stretch of listen-and-read listening as an inbound audiobook stat, with the
     * position (seconds) it ended at. Without a signed-in user nothing is written; errors are logged.
     */
    suspend fun saveAudiobookStat(stat: AudiobookStatEntry, timestampSeconds: Long) {
        try {
            val user = authService.currentUser() ?: return
            // add creates a new document on each call, so repeated calls store separate entries;
            // timestamp_seconds replaces any key of that name already in stat.map.
            firestoreRefs.inboundEntriesCollection(user.uid, "audiobook")
                .add(stat.map + ("timestamp_seconds" to timestampSeconds)).await()
        } catch (e: Throwable) {
            AppLogger.error("BookProgressRepository", "[saveAudiobookStat] $e")
        }
    }

    // Listen-and-read progress operations
    suspend fun getListenAndReadProgress(materialId: String): AudioBookProgress? {
        // Suspends until authService.uid emits its first value.
        val uid = authService.uid.distinctUntilChanged().awaitFirst()
        // Bridges the Task callbacks into the coroutine; a failed read resumes with null, so it
        // looks the same as having no stored progress.
        return suspendCoroutine { cont ->
            firestoreRefs.userDocument(uid).collection("book_progress_listen_and_read").document(materialId).get().addOnSuccessListener { snapshot ->
                if (snapshot != null && snapshot.exists()) {
                    // A document whose data is null also yields null; fromMap receives the
                    // document id, which is the materialId used in the lookup.
                    val progress = snapshot.data?.let { AudioBookProgress.fromMap(it, snapshot.id) }
                    cont.resume(progress)
                } else {
                    cont.resume(null)
                }
            }.addOnFailureListener { cont.resume(null) }
        }
    }

    suspend fun setListenAndReadProgress(progress: AudioBookProgress) {
        try {
            val user = authService.currentUser() ?: return
            // The document id here is progress.id, while getListenAndReadProgress looks documents
            // up by materialId.
            firestoreRefs.userDocument(user.uid).collection("book_progress_listen_and_read").document(progress.id).set(progress.map, SetOptions.merge()).await()
        } catch (e: Throwable) {
            AppLogger.error("BookProgressRepository", "[setListenAndReadProgress] $e")
        }
    }
}
