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
import com.dorbelia.core.models.AudioBookmark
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
        if (audioPlayerService.playerState.value.materialId == loan.materialId) return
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

    /** Plays from [bookmark]'s place in the book. */
    suspend fun syncBookmark(bookmark: AudioBookmark) {
        audioPlayerService.seekTo(bookmark.timestampMs)
    }

    companion object {
        const val TAG = "AudioPlaybackViewModel"
    }
}
