package app.home

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.paging2.MyListPagingSource
import app.barcode.CoverUrlBuilder
import app.firestore.observeList
import app.callbacks.ScreenCallbacks
import app.firebase.FirebaseProjects
import app.payment.CoverCache
import app.payment.OrganizationRepository
import app.payment.ProfileRepository
import app.dorbelia.prefs.EbookDownloadManager
import app.repository.AccountRepository
import app.repository.BookProgressRepository
import app.repository.LoanEntityMapper
import app.repository.LoanRepository
import app.repository.OrganizationRepositoryImpl
import app.repository.EvmeRiaCheckoutRepository
import app.repository.ProfileRepositoryImpl
import app.search.BookRepository
import app.search.ConnectivityMonitor
import app.search.HistoryBookPager
import app.search.MyListRepository
import app.ui.base.DisposableViewModel
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ReservationType
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoansViewModel(
    val loanRepository: LoanRepository, historyBookRepository : HistoryBookPager,
    val bookProgressRepository: BookProgressRepository, val connectionStateRepository: ConnectivityMonitor,
    profileRepository: ProfileRepository, val evmeRiaRepository: EvmeRiaCheckoutRepository,
    val myListRepository: MyListRepository, private val bookRepository: BookRepository, avatarRepository: app.repository.AuthStateHolder,
    private val coverUtil : CoverUrlBuilder, val context : Context, projects: FirebaseProjects,
    organizationRepository: OrganizationRepository, val bbDownloadManager: EbookDownloadManager
) : DisposableViewModel() {

    /** The log tag its actions and handlers log under (the base class's tag). */
    val TAG = tag

    private val loanRequests = ScreenCallbacks(0)

    // Ticks every 5 seconds
    private val refreshTicker = Observable.interval(5, TimeUnit.SECONDS).doOnSubscribe { }

    /**
     * Requires ProfileRepositoryImpl. Any other implementation throws ClassCastException when the
     * view model is built.
     */
    val profileFlow = (profileRepository as ProfileRepositoryImpl).profile

    val downloadStatusFlow = mutableStateOf(emptyMap<String, DownloadStatus>())
    val loanStateFlow = mutableStateOf(emptyMap<String, LoanState>())

    val reservationStateFlow = mutableStateOf(emptyMap<String, ReservationState>())

    val loans = androidx.compose.runtime.mutableStateListOf<ILoan>()

    private val loanedEbooks by lazy { bookRepository.loanedBooks }

    /**
     * Emits only after both sources have emitted once, with e-books listed before paper books.
     */
    val combinedBooks = Observable.combineLatest(loanedEbooks, evmeRiaRepository.paperBooks) { ebooks, paperBooks ->
        ebooks + paperBooks
    }

    val loanFlow = loanRepository.dao.loans.map(LoanEntityMapper(loanRepository))

    val connectionState = connectionStateRepository.state

    /** The signed-in user's reservations and wishes, oldest first, on every change. */
    val reservations: Observable<List<Reservation>> by lazy {
        loanRepository.authService.uid.switchMap { uid ->
            loanRepository.serviceRefs.firestore.collection("reservations").whereEqualTo("uid", uid).orderBy("created")
                .observeList { data, id -> Reservation.fromMap(data, id) }
        }
    }

    /** True until the loans and paper books first arrive. */
    val isLoading: Observable<Boolean> = combinedBooks.map { false }.startWithItem(true)

    /** When the loan lists last arrived (epoch millis). */
    val lastSyncTime: Observable<Long> = combinedBooks.map { System.currentTimeMillis() }

    /** Whether a pull-to-refresh of the lists is running. */
    val isRefreshing = MutableStateFlow(false)

    val historyBooks by lazy { bookRepository.historyBooks }

    /**
     * The My list books as pages (the full My list screen's row), made on first use and kept for the
     * view model's life; each paging source is kept as "my_list_source" so a change can reload it.
     */
    val historyLazy = lazy {
        Pager(PagingConfig(pageSize = 20)) { MyListPagingSource(myListRepository).also { pagingSources.register("my_list_source", it) } }
            .flow.cachedIn(viewModelScope)
    }

    val myBooks by lazy { myListRepository.books }

    val userProfile by lazy { profileFlow.distinctUntilChanged() }

    val projectsFlow = projects.current

    val organizationFlow = (organizationRepository as OrganizationRepositoryImpl).organization

    val avatarFlow = mutableStateOf(Avatar.default)

    val organizationStateFlow = (organizationRepository as OrganizationRepositoryImpl).organizationState

    val loanActions = LoanActions(this)
    /** The repositories its function references reach (the loan checks of the Home lists). */
    val repositories = HomeRepositories(loanRepository)
    /** The loan actions under the name the Home lists' renew check reads. */
    val loanService get() = loanActions
    /** The loan ids the loan list posts (BookshelfTask case 9), latest first in [ReaderValue.state]. */
    val loanEvents = app.reader.ReaderValue<String?>(null)
    /** The paging sources this view model handed out ("my_loans_source"), to invalidate after a change. */
    val pagingSources = app.paging2.SessionHolder(0)
    /** The loans screen's selected tab. */
    val tabIndex = androidx.compose.runtime.mutableIntStateOf(0)

    /** Loads the loan pages ("my_loans_source") anew. */
    fun refreshLoans() = pagingSources.refresh("my_loans_source")

    /**
     * The scope another decompilation's HomeHandler takes a book off My list in (its `refresh`, which is
     * HomeViewModelCallback's removeBook), and the paging sources under the name it drops "my_list_source" from.
     */
    object MyListScope {
        fun app.search.MyListRepository.refresh(id: String) = removeBook(id)
    }
    val loanCallback get() = MyListScope
    val stateHolder get() = pagingSources

    val bookActions = BookActions(this)

    init {
        observe(avatarRepository.avatar, null) { avatarFlow.value = it }
        observe(loanFlow, null) { loans.clear(); loans.addAll(it) }
    }

    suspend fun canLoan(materialId: String) = loanRepository.canLoan(materialId).response

    fun getCoverUrl(isbn: String): String {

        return CoverCache.buildCoverUrl(coverUtil, isbn)
    }

    /**
     * Returns the result of the backend call. A null reservationdata counts as not loanable, so
     * that wish is deleted rather than loaned.
     */
    suspend fun processReservation(bookReservation: Reservation, reservationdata: CanLoanResponseItem?) : Boolean {

        return when(bookReservation.reservationType) {

            ReservationType.Regular , ReservationType.Preorder, ReservationType.Reservation, ReservationType.SystemReservation,
            ReservationType.Loan, ReservationType.Ebook -> {

                loanRepository.callFunction("LoanManager-delete_reservation", mapOf("materialId" to bookReservation.materialId))
            }

            ReservationType.Wish -> {

                if(reservationdata?.canLoan == LoanResponseType.Loanable) {

                    val forLoan = loanRepository.requestLoan(bookReservation.materialId)

                    // Success means the response carries a loan.
                    forLoan.loan != null
                } else {

                    loanRepository.callFunction("LoanManager-delete_wish", mapOf("materialId" to bookReservation.materialId))
                }
            }
        }
    }

    fun startDownload(loan: ILoan) {

        pendingDownloads++
        setDownloadStatus(loan.materialId, DownloadStatus(loan.materialId, DownloadState.Waiting))
        viewModelScope.launch {
            try {
                val response = loanRepository.requestEbookLink(context, loan.materialId)
                if (response.signedLink.isEmpty()) throw Exception("requestEbookLink signedLink is empty")
                // An empty signed link is treated as a failure, so it reaches the Error path below
                // and is never handed to the download manager.
                val status = bbDownloadManager.download(response.signedLink, loan)
                // distinctUntilChanged keeps a repeated identical status from being written into
                // the map again.
                observe(status.distinctUntilChanged(), null) { setDownloadStatus(loan.materialId, it) }
            } catch (e: Throwable) {

                Log.e(tag, "startDownload err ${e.message.orEmpty()}")
                setDownloadStatus(loan.materialId, DownloadStatus(loan.materialId, DownloadState.Error))
                // Undoes the increment made before launch, but only when the link request or the
                // start of the download throws.
                pendingDownloads--
            }
        }
    }

    fun setDownloadStatus(materialId: String, status: DownloadStatus) {

        // A new map is assigned, so observers of the state see the change. A later status for the
        // same id replaces the earlier one, and entries are never removed here.
        downloadStatusFlow.value = downloadStatusFlow.value +
                (materialId to status)
    }

    var pendingDownloads = 0

    /** The pending download count, for the Home download check to reset. */
    val downloadTracker = DownloadTracker(this)
}
