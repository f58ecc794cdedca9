/*
 * Loads the book behind a library loan and makes it playable. A book already on the device
 * publishes its stored path as a message. Otherwise the connection and free space are checked
 * once, the loan is downloaded and its progress is streamed. Each loan that loanState's observable
 * emits goes through loadBook from the init block. PlaybackController takes the view's commands
 * and PlayerOutputs exposes state, and both work over the same private state holders.
 */
package com.dorbelia.library.audioBookPlayer

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.optional.Optional
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.AudioEventStatObject
import com.dorbelia.library.models.HistoryBook
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookRepository
import com.dorbelia.library.repositories.BookmarkRepository
import com.dorbelia.library.repositories.ConnectionStateRepository
import com.dorbelia.library.repositories.HistoryRepository
import com.dorbelia.library.repositories.LoanRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.library.repositories.StatsRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class AudioBookPlayerViewModel(private val bookmarkRepository: BookmarkRepository,
                               private val bookRepository: BookRepository,
                               private val historyRepository: HistoryRepository,
                               private val loanRepository: LoanRepository,
                               private val statsRepository: StatsRepository,
                               private val prepareBookUtil: PrepareBookUtil,
                               private val connectionStateRepository: ConnectionStateRepository,
                               private val profileRepository: ProfileRepository) : BaseViewModel() {

    private val loanState = Variable.create<LoanCheckout>()
    private val bookState = Variable.create<Book>()
    private val messageState = Variable.create<String>()
    private val bookmarkState = Variable.create<Optional<AudioBookmark>>()
    private val spaceErrorState = Variable.create<Boolean>()
    private val offlineDialogState = Variable.create<Boolean>()

    val playbackController = PlaybackController()
    val outputs = PlayerOutputs()

    init {
        subscribeObservable(loanState.asObservable()) {
            loadBook(it)
        }
    }

    fun loadBook(loanCheckout: LoanCheckout) {
        val loan = loanCheckout
        val isbn = loan.isbn
        subscribeSingle(bookRepository.getBook(isbn)) { book ->
            bookState.value = book

            val downloaded = prepareBookUtil.isBookDownloaded(book)
            // publish() makes these signals deliver nothing until connected, so offline and
            // space-error values reach subscribers only once a book has loaded.
            disposables.add(outputs.offlineDialogSignal.connect())
            disposables.add(outputs.spaceErrorSignal.connect())
            if (!downloaded) {
                // Only the first connection value is used, so coming online later does not start
                // the download by itself.
                subscribeObservable(connectionStateRepository.isConnected.take(1)) {
                    if (!it) {
                        if (!downloaded) offlineDialogState.value = true
                    } else {
                        // A book with no known size falls back to 1, so the free-space check still
                        // runs instead of being skipped.
                        val bytes = book.fileBytes ?: 1
                        if (!prepareBookUtil.hasFreeSpaceAbove(bytes)) {
                            spaceErrorState.value = true
                        } else {
                            subscribeSingle(loanRepository.downloadLoan(loan)) {
                                // The value from downloadLoan feeds observeDownload, which emits
                                // status and title pairs. Every status goes to
                                // downloadStatusSubject, and only Finished also publishes the
                                // title as the message.
                                subscribeObservable(prepareBookUtil.observeDownload(it, loan, book)) {
                                    val status = it.first
                                    val title = it.second
                                    outputs.downloadStatusSubject.onNext(status)
                                    if (status.state == DownloadState.Finished) {
                                        messageState.value = title ?: ""
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A downloaded book skips the connection and space checks, and its stored path is
                // published as the message only when it is non-empty.
                val message = prepareBookUtil.bookPath(loan)
                if (message.isNotEmpty()) {
                    messageState.value = message
                }
            }
        }
        // Runs alongside the book fetch instead of after it, so the bookmark may arrive before or
        // after the book.
        subscribeSingle(bookmarkRepository.getAudioBookmark(isbn)) {
            bookmarkState.value = it
        }
    }


    //region Controller
    inner class PlaybackController {
        var speed: Float = 1f
        var isPlaying = false
        var position: Long = 0
        var chapterIndex: Int = -1

        fun returnBook(isbn: String, coverUrl: String, libraryId: String): Single<Unit> {
            val historyBook = HistoryBook(isbn, isbn, coverUrl, 0L, 1L)

            // These deletions happen as soon as returnBook is called, whether or not the returned
            // Single is subscribed. The files removed belong to loanState's loan, not necessarily
            // the one matching isbn.
            bookmarkRepository.deleteAudioBookmark(isbn)
            prepareBookUtil.deleteLoanFiles(loanState.value)

            // Zips the first profile emission with the server return. History is saved only with
            // consent, and Unit is emitted once both succeed. An error from either, or a profile
            // stream that completes empty, fails the whole Single.
            return Single.zip(profileRepository.observeBaseProfile().take(1)
                    .doOnNext { profile ->
                        if (profile.historyConsent) {
                            historyRepository.saveHistoryBook(historyBook)
                        }
                    }
                    .firstOrError(),
                    loanRepository.returnLoan(libraryId, isbn).doOnSuccess {
                        className
                        "Did return book: $it"
                    },
                    BiFunction<BaseProfile, Boolean, Unit> { _, _ -> Unit })
        }

        fun saveBookmark(isbn: String, position: Long, duration: Double) {
            // The ISBN serves as both id and isbn, so each book has a single bookmark key.
            // Position is stored as timestampSeconds and duration as progress.
            bookmarkRepository.saveAudioBookmark(AudioBookmark(id = isbn, isbn = isbn, timestampSeconds = position, progress = duration))
        }

        fun logEvent(event: AudioEventStatObject) {
            statsRepository.saveAudioEvent(event)
        }

        fun setCurrentLoan(loan: LoanCheckout) {
            // Setting loanState makes the init subscription call loadBook with this loan.
            loanState.value = loan
        }

        fun hideSpaceError() {
            spaceErrorState.value = false
        }

        fun openLoan(loan: LoanCheckout) {
            // Reloads directly through loadBook without touching loanState, so returnBook still
            // cleans up the loan last passed to setCurrentLoan.
            messageState.value = ""
            prepareBookUtil.deleteLoanFiles(loan)
            loadBook(loan)
        }
    }
    //endregion

    //region Outputs
    inner class PlayerOutputs {
        val bookObservable = bookState.asObservable()
        val messageObservable = messageState.asObservable()
        val bookmarkObservable = bookmarkState.asObservable()
        val spaceErrorSignal = spaceErrorState.asObservable().publish()
        val offlineDialogSignal = offlineDialogState.asObservable().publish()

        /**
         * As a BehaviorSubject it replays the latest download status to each new subscriber.
         */
        val downloadStatusSubject = BehaviorSubject.create<DownloadStatus>()
    }
    //endregion
}
