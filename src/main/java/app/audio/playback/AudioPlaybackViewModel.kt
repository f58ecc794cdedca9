package app.audio.playback

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.barcode.CoverUrlBuilder
import app.barcode.MembershipRepository
import app.firebase.FirebaseProjects
import app.repository.BookProgressRepository
import app.repository.BookmarkRepository
import app.repository.LoanRepository
import app.search.ConnectivityMonitor
import app.audiobook.download.AudioDownloadManager
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.DownloadState
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.launch
import com.dorbelia.core.models.Loan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The audiobook player screen's view model (AudioPlayerFragment's audioplayer.AudioPlayerViewModel):
 * the loan being listened to, its saved position, and the commands the screen gives the app-wide
 * player ([audioPlayerService]).
 */
class AudioPlaybackViewModel(
    val bookProgressRepository: BookProgressRepository,
    val loanRepository: LoanRepository,
    val connectivityMonitor: ConnectivityMonitor,
    val projects: FirebaseProjects,
    val coverUtil: CoverUrlBuilder,
    val bookmarkRepository: BookmarkRepository,
    val audioPlayerService: AudioPlayerViewModel,
    val membershipRepository: MembershipRepository,
) : ViewModel() {

    /** The loan on screen; the fragment puts its "loan" argument here. */
    val loanSubject: bc.b_2<Loan> = bc.b_2.x()

    /** The same loan, as the screen content reads it. */
    val loanState: bc.b_2<Loan> get() = loanSubject

    val loan: bc.b_2<Loan> get() = loanSubject

    /** The player and the cover urls, under the names the screen's actions (LoanViewActions) read them by. */
    val playerController: AudioPlayerViewModel get() = audioPlayerService
    val coverLoader: CoverUrlBuilder get() = coverUtil

    /** The loan on screen, once the fragment has handed it over. */
    val activeLoan: bc.b_2<Loan> get() = loanSubject

    val isPlaying: StateFlow<Boolean> = audioPlayerService.playerState.map { it.isPlaying }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Set when the phone-state permission is denied (or not asked while nothing plays). */
    val phoneStatePermissionDenied = MutableStateFlow(false)

    /** Set when playback should go on after an interruption (a dialog, a call). */
    val shouldResume = MutableStateFlow(false)

    /** The last failure loading the loan, for the screen to show. */
    val loanError = MutableStateFlow<Throwable?>(null)

    /**
     * Puts [loan]'s book into the player, at the saved position and speed when there is one. A
     * book already loaded in the player keeps its place.
     */
    suspend fun loadLoan(loan: Loan) {
        loanError.value = null
        if (audioPlayerService.playerState.value.materialId != loan.materialId) {
            val progress = bookProgressRepository.getAudioBookProgress(loan.materialId).value
            audioPlayerService.progressState.update {
                it.copy(
                    materialId = loan.materialId,
                    author = loan.author,
                    title = loan.title,
                    currentPosition = (progress?.timestampSeconds ?: 0L) * 1000L,
                    playbackSpeed = progress?.playbackSpeed ?: 1f,
                )
            }
        }
        // the loan's stream goes to the session player (a book it already holds keeps its place)
        LoanProgressLoader(audioPlayerService, loan).load()
    }

    /** The same, under the name the checkout flow's catch step (app.main.CheckoutBookLookup kind 2) calls. */
    fun errorHandler(error: Throwable) = onLoanError(error)

    fun onLoanError(error: Throwable) {
        Log.e(TAG, "loan: ${error.message}")
        loanError.value = error
    }

    /** Reads the loan again, so a renewed or ended loan shows its new expiry. */
    suspend fun refreshExpiry() {
        val current = loanSubject.value ?: return
        val fresh = loanRepository.getLoanByMaterialIdOnce(current.materialId).first() ?: return
        loanSubject.p(fresh)
    }

    /** Ends the loan of the book [materialId] (finished reading); the player is unloaded by the caller. */
    suspend fun finishLoan(materialId: String) {
        val loan = loanSubject.value?.takeIf { it.materialId == materialId }
            ?: loanRepository.getLoanByMaterialIdOnce(materialId).first()
            ?: return
        loanRepository.callFunctionForSuccess("LoanManager-finish_loan", mapOf("loanId" to loan.id))
    }

    /** The process's audiobook downloads. */
    val audioDownloader: AudioDownloadManager get() = AudioDownloadManager.getInstance()

    /**
     * The download button's action (startDownload): a book not yet downloaded is queued for offline
     * listening from its loan's stream; a finished one plays from the file once the player loads it.
     */
    suspend fun startPlayback(status: AudioBookDownloadStatus) {
        if (status.state == DownloadState.Finished) return
        val loan = loanSubject.value?.takeIf { it.materialId == status.materialId } ?: return
        val url = loanRepository.getStreamUrl(loan.id).await().playlistUrl
        audioDownloader.startDownload(url, status.materialId)
    }

    /** Saves [bookmark] among the book's audio bookmarks (BookmarkContinuation's frame). */
    suspend fun updateBookmark(bookmark: AudioBookmark) {
        bookmarkRepository.saveAudioBookmark(bookmark).await()
    }

    /** Removes [bookmark] from the book's bookmarks. */
    fun deleteBookmark(bookmark: AudioBookmark) = bookmarkRepository.deleteBookmark(bookmark.id)

    /** After an interruption (a phone call ended) the loan is read again, so an expiry passed meanwhile shows (PlayerProgressContinuation's frame). */
    suspend fun scheduleLoanExpiry() {
        runCatching { refreshExpiry() }.onFailure(::onLoanError)
    }

    /** Plays from [bookmark]'s place in the book. */
    suspend fun syncBookmark(bookmark: AudioBookmark) {
        audioPlayerService.seekTo(bookmark.timestampMs)
    }

    companion object {
        const val TAG = "AudioPlaybackViewModel"
    }

    /** Removes every audio bookmark of the loan on screen (the bookmark sheet's delete-all row, app.audiobook.ui.BookmarkActionRow). */
    fun deleteAllBookmarks() {
        val materialId = loanSubject.value?.materialId ?: return
        viewModelScope.launch {
            bookmarkRepository.collectBookmarks(AudioBookmark::class.java, materialId).awaitFirst()
                .filterIsInstance<AudioBookmark>().forEach { deleteBookmark(it) }
        }
    }
}
