package app.elridex

import com.dorbelia.library.about_book.ElriDexFragment
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.barcode.CoverUtil
import app.barcode.MembershipRepository
import app.dorbelia.prefs.BBDownloadManager
import app.dorbelia.prefs.CrashlyticsBridge
import app.dorbelia.prefs.Optional
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.mediabrowser.CaptureRequester
import app.payment.LoanRepository
import app.payment.OrganizationRepository
import app.repository.BookProgressRepository
import app.repository.FavoriteGroupsLoader
import app.repository.GroupRepository
import app.repository.LoanRepositoryImpl
import app.repository.EvmeRiaRepository
import app.repository.ProfileRepository
import app.repository.ViewedBooksRepository
import app.rx.observeQuery
import app.search.BookRepository
import app.search.ConnectionStateRepository
import app.search.MyListRepository
import app.search.SearchRepository
import app.ui.base.DisposableViewModel
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.RequestLoanResponse
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.SupportPaths
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.MyListBook
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.asFlow

class ElriDexViewModel(
    authService: AuthService,
    bookRepository: BookRepository,
    loanRepository: LoanRepository,
    bookProgressRepository: BookProgressRepository,
    myListRepository: MyListRepository,
    viewedBooksRepository: ViewedBooksRepository,
    profileRepository: ProfileRepository,
    coverUtil: CoverUtil,
    bbDownloadManager: BBDownloadManager,
    connectionStateRepository: ConnectionStateRepository,
    searchRepository: SearchRepository,
    organizationRepository: OrganizationRepository,
    evmeRiaRepository: EvmeRiaRepository,
    projects: FirebaseProjects,
    groupRepository: GroupRepository,
    context: Context,
    remoteConfigUtil: RemoteConfigRepository,
    membershipHelpers: MembershipRepository
) : DisposableViewModel() {

    // ============================================
    // Dependencies
    // ============================================

    val authService: AuthService = authService
    val bookRepository: BookRepository = bookRepository
    val loanRepository: LoanRepository = loanRepository
    val bookProgressRepository: BookProgressRepository = bookProgressRepository
    val myListRepository: MyListRepository = myListRepository
    private val viewedBooksRepository: ViewedBooksRepository = viewedBooksRepository
    /** Where a viewed book is recorded: the signed-in user's viewed_books (auth and paths). */
    val historyRefs: ViewedBooksRepository get() = viewedBooksRepository
    val profileRepository: ProfileRepository = profileRepository
    val coverUtil: CoverUtil = coverUtil
    val bbDownloadManager: BBDownloadManager = bbDownloadManager
    val connectionStateRepository: ConnectionStateRepository = connectionStateRepository
    val searchRepository: SearchRepository = searchRepository
    val evmeRiaRepository: EvmeRiaRepository = evmeRiaRepository
    val groupRepository: GroupRepository = groupRepository
    val context: Context = context
    private val membershipHelpers: MembershipRepository = membershipHelpers

    // ============================================
    // State Management
    // ============================================

    /** The log tag (the base class's tag). */
    val TAG = tag

    var currentBook: Book? = null

    /**
     * Holds only the latest book. Its value is null until the first emission, which
     * startEbookDownload relies on for the size fallback.
     */
    val bookState = BehaviorSubject.create<Book>()

    val eventSubject = BehaviorSubject.create<Any>()

    /**
     * Optional(null) means no loan is known. requestLoan sets it, and nothing here ever clears it.
     */
    val loanState = mutableStateOf(Optional<ILoan>(null))

    val reservationState = mutableStateOf(Optional<Reservation>(null))

    /**
     * Starts as NotStarted at 0.0 until a stored status or a download replaces it.
     */
    val downloadStatusState = mutableStateOf(
        DownloadStatus(
            state = DownloadState.NotStarted,
            progress = 0.0
        )
    )

    val pendingLoanState = mutableStateOf<PendingRequest?>(null)
    val pendingState = mutableStateOf<CanLoanResponseItem?>(null)

    val requestState = mutableStateOf<RequestState?>(null)

    val connectionState = connectionStateRepository.connectedState

    val isLoading = mutableStateOf(false)

    /** The last error the page was handed (BookEventHandler kind 5); null for none. */
    val errorState = mutableStateOf<Any?>(null)

    val searchQueryState = mutableStateOf("")

    val projectState = projects.selectedProject

    val loanStatusState = mutableStateOf(emptyList<Any>())

    val wishStatusState = mutableStateOf(emptyList<Any>())

    val reservationStatusState = mutableStateOf(emptyList<Any>())

    // ============================================
    // Computed/Derived Data (Flows)
    // ============================================

    val configFlow = remoteConfigUtil.loadingChanges.map(
        CaptureRequester(5, remoteConfigUtil, SupportPaths.AddEmailLoginProvider, false)
    )

    val organizationFlow = organizationRepository.projectsFlow

    val organizationList = organizationRepository.getOrganizationTypes()

    val loadingState = BehaviorSubject.create<Boolean>()

    val profileFlow = profileRepository.userSubject

    val userFlow = profileRepository.bookshelvesStream

    val localUserFlow = mutableStateOf<Boolean?>(false)

    val membershipFlow = profileRepository.organizationsStream

    val tasksFlow = profileRepository.tasksStream

    // Profiles combined with memberships; shared by combinedFlow and canBorrowFlow
    private val membershipProfilesFlow = run {
        val membershipsFlow = membershipHelpers.memberships
        val profilesFlow = membershipHelpers.profiles

        // combineLatest emits nothing until both profiles and memberships have each emitted once.
        Flowable.combineLatest(profilesFlow, membershipsFlow, ImageFetcher.membershipCombiner)
    }

    val combinedFlow = run {
        val authUserFlow = profileRepository.authService.user.map(FavoriteGroupsLoader(profileRepository))

        Flowable.combineLatest(membershipProfilesFlow, authUserFlow, ImageFetcher.userCombiner)
    }

    /**
     * Built on the same combined source as combinedFlow, so both see the same profile and
     * membership pairs.
     */
    val canBorrowFlow = membershipProfilesFlow.map { profiles ->
        profiles.canChekoutBooks()
    }

    // ============================================
    // The book page's reads (BookLoanScreen)
    // ============================================

    val book: Flow<Book?> = bookState.asFlow()

    /** checkCanLoan's answer for the shown book. */
    val canLoanItem: Flow<CanLoanResponseItem?> get() = snapshotFlow { pendingState.value }

    /** The organisation that answer names, or "" when none. */
    val loanedAtOrg: Flow<String> get() = snapshotFlow { pendingState.value?.orgId ?: "" }

    val isLoggedIn: StateFlow<Boolean> =
        profileRepository.isLoggedInFlow.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val currentLoan: Flow<ILoan?> get() = snapshotFlow { loanState.value.value }

    val reservation: Flow<Reservation?> get() = snapshotFlow { reservationState.value.value }

    val profile: Flow<BaseProfile> get() = profileRepository.profileFlow.asFlow()

    /** runBookSearches' results: series (loanStatusState), author (wishStatusState), related. */
    val sameSeriesBooks: Flow<List<Any>> get() = snapshotFlow { loanStatusState.value }
    val sameAuthorBooksState get() = wishStatusState
    val relatedBooks: Flow<List<Any>> get() = snapshotFlow { reservationStatusState.value }
    val showingSimilarBooks: Flow<Boolean> get() = snapshotFlow { reservationStatusState.value.isNotEmpty() }

    /** The books of those lists (search results) by material id. */
    val materialMap: Flow<Map<String, BaseBook>>
        get() = snapshotFlow {
            (loanStatusState.value + wishStatusState.value + reservationStatusState.value)
                .filterIsInstance<BaseBook>().associateBy { it.materialId }
        }

    /** Whether the class (group) data for the page is loading. */
    val isLoadingClassData = MutableStateFlow(false)

    val infoMenuOpen = mutableStateOf(false)

    /** Whether the user's memberships let them borrow (canBorrowFlow). */
    val membershipsState = mutableStateOf(false)

    /** The shown book's entry on the user's list, or null. */
    val myListState = mutableStateOf<MyListBook?>(null)

    val targetAgesState = mutableStateOf(emptyList<String>())

    init {
        observe(canBorrowFlow.toObservable()) { membershipsState.value = it }
        observe(Observable.combineLatest(bookState, myListRepository.books) { shown, list ->
            Optional(list.firstOrNull { it.materialId == shown.materialId })
        }) { myListState.value = it.value }
        observe(bookState) { shown -> targetAgesState.value = shown.targetAges.map { it.toString() } }
    }

    // ============================================
    // Private Methods
    // ============================================

    /**
     * Requests a loan for an ebook that is not downloaded yet,
     * then starts the download.
     */
    suspend fun downloadEbook(loan: ILoan) {
        // Only download if it's an ebook and not already downloaded
        if (loan.type == BookType.Ebook && !bbDownloadManager.isDownloaded(loan.materialId)) {
            // requestLoan runs before the download so a loan exists first. Only failures raised
            // directly in this block are caught. The collect inside startEbookDownload runs in its
            // own coroutine, outside this try.
            try {
                // Request the loan first
                requestLoan(loan.materialId)

                // Start the download
                startEbookDownload(loan) {
                }
            } catch (exc: java.lang.Exception) {
                // Failures are logged and not rethrown, so callers cannot tell the download did
                // not start.
                CrashlyticsBridge.logException(
                    exc,
                    TAG,
                    "[ElriDexS] failed downloading eBook for material_id: ${loan.uid}"
                )
            }
        }
    }

    // ============================================
    // Public Methods
    // ============================================

    /**
     * Deletes a reservation for a book.
     *
     * @param materialId material ID of the reserved book
     * @return success
     */
    suspend fun deleteReservation(materialId: String): Boolean {
        val success = loanRepository.callFunctionForSuccess(
            "LoanManager-delete_reservation",
            mapOf("materialId" to materialId)
        )

        if (success) {
            // The state is cleared only on success, so a failed delete still shows the
            // reservation.
            reservationState.value = Optional(null)
        }

        return success
    }

    suspend fun deleteWish(materialId: String): Boolean {
        val success = loanRepository.callFunctionForSuccess(
            "LoanManager-delete_wish",
            mapOf("materialId" to materialId)
        )
        if (success) {
            // Wishes share reservationState with reservations, so a deleted wish also clears it.
            // On failure the state is kept.
            reservationState.value = Optional(null)
        }
        return success
    }

    /**
     * Starts ebook download process.
     *
     * @param loan Loan of the book
     * @param onComplete Callback when done
     */
    fun startEbookDownload(loan: ILoan, onComplete: () -> Unit) {
        // Check if it's an ebook
        if (loan.type == BookType.Ebook) {
            // Try to restore download status from storage
            if (bbDownloadManager.isDownloaded(loan.materialId)) {
                // Requires a signed-in user; the !! throws otherwise. A stored status ends the
                // call early. A null status falls through to a fresh download check.
                bbDownloadManager.getDownloadedStatus(loan.materialId, authService.currentUser!!.uid)?.let {
                    downloadStatusState.value = it
                    onComplete()
                    return
                }
            }

            // With no book emitted yet or no fileBytes on it, the download assumes 4,000,000 bytes
            // (2,000,000 × 2). A reported space of -1 lets the download proceed; otherwise the
            // space must be strictly greater than this size. If neither holds, nothing starts and
            // onComplete is never called.
            val fileSize = bookState.value?.fileBytes ?: (2_000_000L * 2)

            // Start download if enough space is available
            if (bbDownloadManager.availableSpace() == -1L || bbDownloadManager.availableSpace() > fileSize) {
                viewModelScope.launch {
                    loan.materialId?.let {
                        // The loan the flow emits is downloaded (DownloadLoanAction); onComplete runs once its download has finished.
                        loanRepository.getLoanByMaterialIdOnce(it).collect {
                            it?.let { loan -> DownloadLoanAction(this@ElriDexViewModel, loan, onComplete)() }
                        }
                    }
                }
            }
        } else {
            // Not an ebook, call onComplete immediately
            onComplete()
        }
    }

    /**
     * Loads the signed-in user's reservation for a book
     * and stores it in reservationState.
     *
     * @param materialId Book ID
     */
    fun observeReservation(materialId: String) {
        // Assumes the injected LoanRepository is a LoanRepositoryImpl; any other implementation
        // makes this cast throw.
        val repository = loanRepository as LoanRepositoryImpl
        val repositoryAuthService = repository.authService
        // Without a signed-in user no query is made, and the state is cleared to empty.
        val reservationSingle = if (repositoryAuthService.userSubject.value == null) {
            // No signed-in user, so there is no reservation
            Single.just(Optional<Reservation>(null))
        } else {
            val reservations = repository.serviceRefs.firestore.collection("reservations")
            val user = repositoryAuthService.currentUser!!
            val reservationsFlow = observeQuery(
                reservations.whereEqualTo("uid", user.uid).whereEqualTo("material_id", materialId),
                Reservation.Companion::fromMap
            )
            // Only the first snapshot the query emits is used, and only its first matching
            // reservation is kept. An empty snapshot, or a flow that ends without emitting, yields
            // Optional(null).
            reservationsFlow.take(3)
                .map { reservationList -> Optional(reservationList.firstOrNull()) }
                .first(Optional<Reservation>(null))
        }
        // Errors go to errorHandler and leave reservationState as it was.
        subscribeSingle<Optional<Reservation>>(
            reservationSingle,
            errorHandler,
            {
                reservationState.value = it
            }
        )
    }

    /**
     * Requests a loan for a book.
     * If the response contains a loan, updates loanState.
     *
     * @param materialId Book ID
     * @return the server response
     */
    suspend fun requestLoan(materialId: String): RequestLoanResponse {
        val result = loanRepository.requestLoan(materialId)
        val loan = result.loan
        // A response without a loan leaves loanState unchanged rather than clearing it.
        if (loan != null) {
            loanState.value = Optional(loan)
        }
        return result
    }

    /**
     * Reserves a loan for a book (hold/queue).
     *
     * @param materialId Book ID
     * @return the server response
     */
    suspend fun reserveLoan(materialId: String): RequestLoanResponse {
        val result = loanRepository.callLoanFunction(
            "LoanManager-reserve_loan",
            mapOf("materialId" to materialId)
        )
        // The state is reloaded whatever the server returned, so reservationState reflects the
        // stored outcome.
        observeReservation(materialId)
        return result
    }

    suspend fun wishLoan(materialId: String): RequestLoanResponse {
        val result = loanRepository.callLoanFunction(
            "LoanManager-wish_loan",
            mapOf("materialId" to materialId)
        )
        // The state is reloaded the same way after a wish, since wishes are stored in
        // reservationState too.
        observeReservation(materialId)
        return result
    }

    /** Opens the reader for [loan] from [fragment] (with the downloaded file and saved position). */
    suspend fun navigateToReader(fragment: ElriDexFragment, loan: ILoan) = EbookReaderLauncher(fragment, loan, this).launch()
}
