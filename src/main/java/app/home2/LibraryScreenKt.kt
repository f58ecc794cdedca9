/*
 * Builds the library screen in Compose and the actions it starts. LibraryNavGraph reads each
 * view-model flow into a value with a starting default, keeps the offline-popup state, and passes
 * everything to ScreenContent inside the app theme. LibraryContent sends anonymous profiles to the
 * navigation bar alone and forwards everything else in one call. startBookDownload fills in a
 * missing download status, reads it, then checks it in a coroutine. syncOfflinePopup links the
 * popup flag to the network status.
 */
package app.home2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.compose.rememberNavController
import app.firebase.FirebaseProject
import app.home.LoansViewModel
import app.navigation.LibraryNavigator
import app.ui.composables.AppFilledButton
import components.ButtonStyle as ButtonVariant
import app.ui2.UiHelpers.Companion.LibraryNavigationBar
import app.ui.state.ContentColorHolder
import app.ui.support.Dimens
import app.ui.theme.AppTheme
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.Profile
import com.bumptech.glide.d_2
import com.google.gson.internal.sql.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A full-width column centres one filled button, with spacing above the button and below the
 * column; clicks go straight to onAddEvmeRiaClick.
 */
@Composable
fun AddEvmeRiaButton(
    onAddEvmeRiaClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label comes from the add_paper_book string resource, and the content colour is
        // derived from the content colour of ContentColorHolder.localColors at this point in the
        // composition.
        AppFilledButton(
            text = d_2.w0(R.string.add_paper_book),
            modifier = Modifier.padding(top = Dimens.spacing),
            style = ButtonVariant.Filled,
            contentColor = X0.w_2(ContentColorHolder.localColors.current.contentColor),
            leadingIcon = R.drawable.add,
            onClick = onAddEvmeRiaClick,
            // The decompiled form: every other argument takes its default (the mask's bits).
            color = 0L, size = null, isLoading = false, trailingIcon = null, enabled = true, showLabel = true,
            colors = null, border = null, isSelected = false, isCompact = false, fullWidth = false, labelStyle = null,
            composer = currentComposer as D0.o, changed = 0, changed1 = 0, defaults = 0x3f6b8
        )
    }
}
/**
 * Takes every list, state and callback of the signed-in library view so that it can choose between
 * two layouts in one place.
 */
@Composable
fun LibraryContent(
    content: @Composable () -> Unit,
    readingNow: List<*>,
    reservations: List<*>,
    myList: List<*>,
    getCoverUrl: (String) -> Unit,
    removeMyListBook: (String) -> Unit,
    removeReservation: (String, String) -> Unit,
    onCheckoutClick: (String) -> Unit,
    materialDownloadState: State<*>,
    loanProgressState: State<*>,
    openElriDex: (String, String) -> Unit,
    showYourLoansGrid: () -> Any?,
    showReservationsGrid: () -> Any?,
    showMyListFullClick: () -> Any?,
    checkCanRenew: (String) -> Unit,
    returnLoan: (String) -> Unit,
    renewLoan: (String) -> Unit,
    onReservationClick: suspend (Reservation, CanLoanResponseItem?) -> Boolean,
    canLoan: suspend (String) -> CanLoanResponseItem,
    showOfflinePopupState: MutableState<*>,
    popupState: MutableState<*>,
    cover: FirebaseProject,
    onAddEvmeRiaClick: () -> Unit,
    enabled: Boolean,
    onGoToLibraryClick: () -> Unit,
    onGoToDataConsentClick: () -> Unit,
    profile: BaseProfile,
    openSignUpSheet: () -> Unit,
    onAllReadBooksClick: () -> Unit,
    popupType: MutableState<*>
) {
    // Anonymous users get only the navigation bar with the library and sign-up actions around
    // content; the lists, states and other callbacks go unused.
    if (profile.isAnonymous) {
        LibraryNavigationBar(onGoToLibraryClick, openSignUpSheet, content)
    } else {
        // Forwards all other parameters in order, plus a trailing null. The suspend lambdas are
        // cast to Function3 and Function2 because a suspend function takes its continuation as an
        // extra parameter.
        a_2.t(
            content,
            readingNow,
            reservations,
            myList,
            getCoverUrl,
            removeMyListBook,
            removeReservation,
            onCheckoutClick,
            materialDownloadState,
            loanProgressState,
            openElriDex,
            showYourLoansGrid,
            showReservationsGrid,
            showMyListFullClick,
            checkCanRenew,
            returnLoan,
            renewLoan,
            onReservationClick as Function3<*, *, *, *>,
            canLoan as Function2<*, *, *>,
            showOfflinePopupState,
            popupState,
            cover,
            onAddEvmeRiaClick,
            enabled,
            onGoToLibraryClick,
            onGoToDataConsentClick,
            profile,
            onAllReadBooksClick,
            popupType,
            null
        )
    }
}
/**
 * Owns the nav controller, the coroutine scope and the popup state for the library screen, and
 * rebuilds ScreenContent whenever any of the read values changes.
 */
@Composable
fun LibraryNavGraph(
    viewModel: LoansViewModel,
    openReader: (ICheckoutBook) -> Unit,
    openElriDex: (String, MyListBook) -> Unit,
    navigator: LibraryNavigator?,
    profileClick: () -> Unit,
    onHelpClick: () -> Unit,
    openSignUpSheet: () -> Unit,
    startRoute: String
) {

    val navController = rememberNavController()
    // Every view-model flow is paired with a starting value: empty lists for the book lists, false
    // for isRefreshing and true for isLoading, so the screen starts in its loading state.
    val readingNow = k0_2.u0(viewModel.combinedBooks, emptyList<Any>())
    val reservations = k0_2.u0(viewModel.reservations, emptyList<Any>())
    val scope = rememberCoroutineScope()
    val myListStore = viewModel.myBooks
    val myList = k0_2.u0(myListStore, emptyList<Any>())
    val profile = k0_2.u0(viewModel.profileFlow, Profile.fromMap(emptyMap(), ""))
    val networkStatusFlow = viewModel.connectionState
    val networkStatus = k0_2.u0(networkStatusFlow, b_2.C(networkStatusFlow))
    val isRefreshing = k0_2.u0(viewModel.isRefreshing, false)
    val loanProgressFlow = viewModel.projectsFlow
    val loanProgress = k0_2.u0(loanProgressFlow, b_2.C(loanProgressFlow))
    k0_2.u0(viewModel.lastSyncTime, 0L)
    // Held in remember so that the flag and the popup type outlive recomposition; the popup type
    // starts as Offline.
    val showOfflinePopup = remember { mutableStateOf(false) }
    val popupType = remember { mutableStateOf(PopupType.Offline) }
    val isLoading = k0_2.u0(viewModel.isLoading, true)

    // Re-evaluate the offline popup whenever the network status changes.
    LaunchedEffect(networkStatus.value) {
        // Reruns only when networkStatus.value changes, since that value is the effect's key.
        syncOfflinePopup(showOfflinePopup, networkStatus)
    }

    AppTheme(false) {
        // The same profile value is passed in two argument positions.
        ScreenContent(
            navController,
            startRoute,
            navigator,
            profileClick,
            onHelpClick,
            viewModel,
            profile,
            isLoading,
            readingNow,
            reservations,
            myList,
            scope,
            openReader,
            networkStatus,
            openElriDex,
            loanProgress,
            isRefreshing,
            openSignUpSheet,
            profile,
            showOfflinePopup,
            popupType
        ).invoke(currentComposer, 0)
    }
}
/**
 * Order matters here: the status map is filled in first, then read, then checked in a coroutine,
 * so the check uses the status from the moment of the call.
 */
fun startBookDownload(
    viewModel: LoansViewModel,
    scope: CoroutineScope,
    onReady: (ICheckoutBook) -> Unit,
    showOfflinePopupState: MutableState<Boolean>,
    popupType: MutableState<ErrorState?>,
    book: ICheckoutBook
) {
    // Read before launching, so the check sees the status at the moment of the call. It is null
    // when the map has no entry for the material id.
    // A book downloaded elsewhere (its page) is known only to the download manager: take its status from there.
    if (book.materialId !in viewModel.downloadStatusFlow.value) app.ui2.UiHelpers.updateDownloadStatus(viewModel.downloadStatusFlow as MutableState<Map<String, Any>>, book, viewModel.context, viewModel.bbDownloadManager, viewModel.loanRepository.authService.currentUser()?.uid ?: "")
    val downloadStatus = viewModel.downloadStatusFlow.value[book.materialId] as DownloadStatus?
    scope.launch {
        // The action gets the status already read, not the live map, so changes that happen after
        // launch do not affect this check.
        DownloadCheckAction(book, onReady, downloadStatus, showOfflinePopupState, viewModel, popupType).invoke(this)
    }
}

/** Shows the offline popup while the network status says offline, and hides it once back online. */
fun syncOfflinePopup(showOfflinePopup: MutableState<Boolean>, networkStatus: State<*>) {
    // Only a Boolean false shows the popup; true, null or any non-Boolean value sets the flag to
    // false.
    showOfflinePopup.value = networkStatus.value == false
}
