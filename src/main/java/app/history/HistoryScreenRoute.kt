/*
 * Builds the content lambda for the history navigation destination. The lambda receives an
 * AnimatedContentScope and a NavBackStackEntry but never reads the entry. It lays out a column
 * with an optional dialog, a top bar, and a LazyColumn whose rows come from HistoryListContent.
 * Every state holder and callback is owned by the caller and forwarded unchanged. This code only
 * reads showDialogState and resets it to false inside the lambda handed to p.
 */
package app.history

import androidx.datastore.preferences.protobuf.p
import app.auth.viewmodel.ProfileViewModel
import app.common.ErrorState
import app.group.HistoryFilter
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.User
import D0.Composable
import D0.MutableState
import D0.e0_2
import D0.h0_2
import app.ui.LazyColumn
import h0.AnimatedContentScope
import o0.Column
import p0.v_2
import Q0.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * Nothing is composed here; the returned lambda runs on every composition of the destination and
 * reads showDialogState at that time.
 */
fun historyRoute(
    showDialogState: MutableState<Boolean>,
    userState: MutableState<User?>,
    profileState: MutableState<BaseProfile>,
    profileHeaderState: MutableState<*>,
    profileHeaderItems: h0_2,
    profileHeaderExtraState: MutableState<*>,
    profileViewModel: ProfileViewModel,
    historyState: MutableState<*>,
    errorMessageState: MutableState<*>,
    loadingState: MutableState<*>,
    refreshingState: MutableState<*>,
    selectedTabState: e0_2,
    filterState: MutableState<HistoryFilter>,
    historyItemsState: MutableState<List<*>>,
    statsState: MutableState<Stat?>,
    errorState: ErrorState,
    listState: v_2,
    navigationController: NavHostController,
    onBack: () -> Unit,
    onActionClick: () -> Unit,
    onSignInClick: () -> Unit,
    onProfileClick: () -> Unit,
    onRequestConsent: () -> Unit,
    onItemClick: (String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    Column {

        // Dialog shown while the flag is set
        if (showDialogState.value) {
            // If this lambda runs, the flag becomes false, so the next recomposition skips this
            // block and the dialog is no longer shown.
            p({ showDialogState.value = false }, messageRes = 2131952945)
        }

        HistoryTopBar(onBack, onActionClick)

        // Content
        LazyColumn(Modifier) {
            // Arguments are named because many parameters share the type MutableState<*>, so
            // positional passing could silently swap them; navigationController is forwarded as
            // navController.
            HistoryListContent(
                errorState = errorState,
                listState = listState,
                userState = userState,
                onSignInClick = onSignInClick,
                onProfileClick = onProfileClick,
                profileState = profileState,
                profileHeaderState = profileHeaderState,
                profileHeaderItems = profileHeaderItems,
                profileHeaderExtraState = profileHeaderExtraState,
                profileViewModel = profileViewModel,
                historyState = historyState,
                onItemClick = onItemClick,
                navController = navigationController,
                errorMessageState = errorMessageState,
                loadingState = loadingState,
                refreshingState = refreshingState,
                selectedTabState = selectedTabState,
                filterState = filterState,
                historyItemsState = historyItemsState,
                statsState = statsState,
                onRequestConsent = onRequestConsent
            )
        }
    }
}
