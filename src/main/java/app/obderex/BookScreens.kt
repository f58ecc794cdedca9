/*
 * Gathers the state for two book screens and passes it on to ComposeContentSlot. BookLoanScreen
 * reads the ElriDexViewModel's flows as Compose state and derives canLoanBook and materialId from
 * them. It also keeps a destination listener on its own NavController for as long as it stays
 * composed. BookDetailsScreen takes its data as parameters and adds local UI state: load-more
 * flags, a sort mode, a blocked flag taken from a loan response and a lending-disabled flag. Both
 * screens pass everything in a fixed order, so ComposeContentSlot sees its values only by
 * position.
 */
@file:JvmName("BookScreens")

package app.obderex

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.component1
import androidx.compose.runtime.component2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.elridex.ElriDexViewModel
import app.firebase.FirebaseProject
import app.dorbelia.prefs.settingsFlow as contextStateFlow
import app.ui.screens.BottomSheetContentType
import app.ui.support.UiUtils
import app.ui.theme.AppTheme
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.RequestLoanResponse
import com.dorbelia.core.models.Reservation
import java.util.Objects

/**
 * Caller data arrives as parameters. The only state owned here is the remembered values below,
 * which last only while this call stays in composition and reset when it leaves.
 */
@Composable
fun BookDetailsScreen(
    membershipsState: MutableState<*>,
    book: Book?,
    getCoverUrl: (String?) -> String?,
    item: CanLoanResponseItem?,
    requestLoan: (String, Boolean) -> Unit,
    loanState: ILoan?,
    reservation: Reservation?,
    downloadMaterial: (String, Boolean) -> Unit,
    openReader: (String) -> Unit,
    downloadStatus: DownloadStatus,
    goBack: () -> Unit,
    mylist: MyListBook?,
    handleMyListClick: (String) -> Unit,
    reserveLoan: (String?, Boolean) -> Unit,
    wishLoan: (String?, Boolean) -> Unit,
    deleteReservation: (String?, Boolean) -> Unit,
    deleteWish: (String?, Boolean) -> Unit,
    search: (String, String) -> Unit,
    targetAges: List<String>,
    searchAgeRange: (String) -> Unit,
    sameSeriesbooks: List<Book>,
    sameAuthorBooks: List<Book>,
    relatedBooks: List<Book>,
    openElriDex: (String) -> Unit,
    openInfoMenu: Boolean,
    updateMaterialNotFound: (String) -> Unit,
    showingSimilarBooks: Boolean,
    goToAddEvmeRia: () -> Unit,
    addToClass: () -> Unit,
    loanedAtOrg: String,
    onAllClick: (String) -> Unit,
    profileState: MutableState<*>,
    openBottomSheet: (BottomSheetContentType) -> Unit,
    showReserved: () -> Unit = {},
    onToastClick: () -> Unit,
    selectedBookNeighbourTab: List<String> = emptyList(),
    classBookInfo: FirebaseProject?,
    isCurrentUserOwner: Boolean,
    isLoadingClassData: Boolean,
    openWishLoanDialog: String = "",
    composer: Any? = null, changed: Int = 0, changed1: Int = 0, changed2: Int = 0, changed3: Int = 0, default: Int = 0,
) {
    val localContext = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The settings flow starts at null until its first emission, so readers of contextState must
    // allow null.
    val contextState = contextStateFlow(LocalContext.current).collectAsState(null)
    val allTabs = selectedBookNeighbourTab
    // The value of openWishLoanDialog is passed on under the name selectedTab, so the selected tab
    // is a plain String with the default "".
    val selectedTab = openWishLoanDialog
    val loadMoreSeries = remember { mutableStateOf(false) }
    val loadMoreAuthor = remember { mutableStateOf(false) }
    val loadMoreRelated = remember { mutableStateOf(false) }
    // The sort mode starts at MyListAction.Add and is kept across recompositions.
    val sortMode = remember { mutableStateOf(MyListAction.Add) }
    // Recomputed whenever the profile, the tab list or the list entry changes
    val loanInfo = remember(profileState.value, allTabs, mylist) {
        // mylist is read inside the block and is a remember key, so a new mylist alone also
        // recomputes this.
        derivedStateOf { mylist != null && profileState.value != null && allTabs.isNotEmpty() }
    }

    // Holds the last loan-request response. It is null until something writes it, which makes the
    // derived blocked flag false at first.
    val isBlocked = remember { mutableStateOf<RequestLoanResponse?>(null) }
    // The remember block is keyed on the response, so writing a new response rebuilds the flag. It
    // is true only for LoanResponseType.NoValidCredentials; a null response compares false.
    val blocked = remember(isBlocked.value) {
        mutableStateOf(
            (isBlocked.value?.canLoan == LoanResponseType.NoValidCredentials)
        )
    }
    // True only when item is non-null, its canLoan is Unavailable and its message is exactly
    // "library_card_lending_disabled". A null item fails the first comparison, and any other
    // message gives false. The flag is rebuilt each time a different item is passed in.
    val isEnabled = remember(item) {
        mutableStateOf(
            item?.canLoan == LoanResponseType.Unavailable &&
                    item?.message == "library_card_lending_disabled"
        )
    }
    val showLibraryConfirmation = remember { mutableStateOf(false) }

    // While the confirmation flag is set, a dismiss overlay is drawn. Tapping it clears the flag,
    // which removes the overlay on the next recomposition.
    if (showLibraryConfirmation.value) {
        UiUtils.ModalDismissOverlay(onDismiss = { showLibraryConfirmation.value = false })
    }

    BoxWithConstraints {
        // Values are passed by position only, so adding, removing or reordering one shifts every
        // value after it.
        ComposeContentSlot(
            blocked,
            isEnabled,
            localContext,
            selectedTab,
            onToastClick,
            isBlocked,
            allTabs,
            loadMoreRelated,
            sortMode,
            goBack,
            mylist,
            addToClass,
            membershipsState,
            book,
            openInfoMenu,
            updateMaterialNotFound,
            getCoverUrl,
            showingSimilarBooks,
            loanedAtOrg,
            isLoadingClassData,
            loanState,
            item,
            reservation,
            showReserved,
            sameSeriesbooks,
            sameAuthorBooks,
            relatedBooks,
            openElriDex,
            onAllClick,
            profileState,
            downloadStatus,
            coroutineScope,
            deleteWish,
            deleteReservation,
            downloadMaterial,
            openReader,
            openBottomSheet,
            handleMyListClick,
            loanInfo,
            isCurrentUserOwner,
            goToAddEvmeRia,
            requestLoan,
            reserveLoan,
            wishLoan,
            showLibraryConfirmation,
            loadMoreSeries,
            contextState,
            loadMoreAuthor,
            targetAges,
            search,
            searchAgeRange,
        )
    }
}

@Composable
private fun ComposeContentSlot(vararg values: Any?) = Unit

@Composable
fun BookLoanScreen(
    viewModel: ElriDexViewModel,
    openReader: (String) -> Unit,
    goBack: () -> Unit,
    search: (String, String) -> Unit,
    searchAgeRange: (String) -> Unit,
    openElriDex: (String) -> Unit,
    toggleBottomMenu: (Boolean) -> Unit,
    goToAddEvmeRia: (String) -> Unit,
    openBottomSheet: (BottomSheetContentType) -> Unit,
    editReservations: () -> Unit,
    onGoToDataConsentClick: () -> Unit,
    composer: Any? = null, changed: Int = 0, default: Int = 0,
) {
    // This NavController is created and remembered here, not taken from the caller, so the
    // listener below only sees destination changes made through this controller.
    val navController = rememberNavController()
    val book = viewModel.book.collectAsState(null)
    val canLoanItem = viewModel.canLoanItem.collectAsState(null)
    val loanedAtOrg = viewModel.loanedAtOrg.collectAsState("")
    val loanState = viewModel.loanState
    val reservationState = viewModel.reservationState
    // It is collected with no initial value, so isLoggedIn is read through its current value.
    val isLoggedIn = viewModel.isLoggedIn.collectAsState()
    // It is true only when the user is logged in and a book is loaded. For example, logged in with
    // no book yet gives false, and it becomes true once the book flow emits a value.
    val canLoanBook = remember(isLoggedIn.value, book.value) {
        derivedStateOf { isLoggedIn.value && book.value != null }
    }
    val isLoading = viewModel.isLoading
    val sameSeriesBooks = viewModel.sameSeriesBooks.collectAsState(emptyList())
    val currentLoan = viewModel.currentLoan.collectAsState(null)
    // component1 and component2 split the remembered MutableState into its current value and its
    // setter. Because remember has no key, the first MutableState object stays in use across
    // recompositions.
    val (infoMenuOpen, setInfoMenuOpen) = remember { viewModel.infoMenuOpen }
    val materialMap = viewModel.materialMap.collectAsState(emptyMap())
    val relatedBooks = viewModel.relatedBooks.collectAsState(emptyList())
    // Until the profile flow emits, Profile.fromMap(emptyMap(), "") is used as the initial
    // profile.
    val profile = viewModel.profile.collectAsState(Profile.fromMap(emptyMap(), ""))
    val reservation = viewModel.reservation.collectAsState(null)
    val showingSimilarBooks = viewModel.showingSimilarBooks.collectAsState(false)
    val isLoadingClassData = viewModel.isLoadingClassData.collectAsState(false)
    // It follows the current book and is null while no book is loaded.
    val materialId = remember(book.value) {
        derivedStateOf { book.value?.materialId }
    }
    // The listener is remembered so that the same instance is removed in onDispose. A new lambda
    // on each recomposition would not match the one that was added. Each destination change calls
    // toggleBottomMenu(false).
    val destinationListener = remember {
        NavController.OnDestinationChangedListener { _, _, _ -> toggleBottomMenu(false) }
    }

    // State reads with no further use
    val loanValue = loanState.value.value
    book.value?.materialId
    val canLoanType = canLoanItem.value?.canLoan
    canLoanItem.value?.message
    val loggedIn = isLoggedIn.value
    val currentBook = book.value
    Objects.toString(loanValue)
    Objects.toString(canLoanType)
    Objects.toString(currentBook)

    // Keeps the listener attached to the nav controller while this screen is shown
    DisposableEffect(Unit) {
        // DisposableEffect(Unit) runs once when the screen enters composition and disposes once
        // when it leaves, so the listener is added and removed exactly once.
        navController.addOnDestinationChangedListener(destinationListener)
        onDispose {
            navController.removeOnDestinationChangedListener(destinationListener)
        }
    }

    val membershipsState = viewModel.membershipsState
    val downloadStatusState = viewModel.downloadStatusState
    val myListState = viewModel.myListState
    val targetAgesState = viewModel.targetAgesState
    val sameAuthorBooksState = viewModel.sameAuthorBooksState

    // It passes false to AppTheme for everything drawn inside.
    AppTheme(false) {
        ComposeContentSlot(
            viewModel,
            currentLoan,
            book,
            canLoanItem,
            isLoading,
            sameSeriesBooks,
            reservation,
            isLoadingClassData,
            showingSimilarBooks,
            loanedAtOrg,
            profile,
            materialMap,
            relatedBooks,
            loanState,
            reservationState,
            membershipsState,
            downloadStatusState,
            myListState,
            targetAgesState,
            sameAuthorBooksState,
            canLoanBook,
            materialId,
            navController,
            goBack,
            editReservations,
            onGoToDataConsentClick,
            openReader,
            searchAgeRange,
            openElriDex,
            setInfoMenuOpen,
            goToAddEvmeRia,
            openBottomSheet,
            search,
            infoMenuOpen,
        )
    }
}

/** Sets a busy or checked flag (the loan and reservation actions'). */
fun <T> writeFlag(state: MutableState<T>, value: T) {
    // Writing the value replaces it whether or not it changed. Compose then recomposes the readers
    // of this state if the new value differs.
    state.value = value
}

/** A flag's current value. */
fun isChecked(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

