/*
 * Adds the history screen's rows to a lazy list, choosing them from the current user and profile.
 * An anonymous user gets only a sign-in prompt. Anyone else, including a null user, gets the
 * profile header. When the profile has history consent, that header is followed by the overview,
 * tabs, heading, list and stats rows. Without consent it is followed by a consent request row.
 * State values are read when the rows are declared, so each row builder receives the value current
 * at that moment or the state holder as passed in.
 */
package app.history

import app.auth.viewmodel.ProfileViewModel
import app.common.ErrorState
import app.group.HistoryFilter
import app.groups.ui.TabSelectionHandler
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.User
import D0.MutableState
import D0.e0_2
import D0.h0_2
import p0.LazyListScope
import p0.v_2
import androidx.navigation.NavHostController

fun LazyListScope.HistoryListContent(
    errorState: ErrorState,
    listState: v_2,
    userState: MutableState<User?>,
    onSignInClick: () -> Unit,
    onProfileClick: () -> Unit,
    profileState: MutableState<BaseProfile>,
    profileHeaderState: MutableState<*>,
    profileHeaderItems: h0_2,
    profileHeaderExtraState: MutableState<*>,
    profileViewModel: ProfileViewModel,
    historyState: MutableState<*>,
    onItemClick: (String) -> Unit,
    navController: NavHostController,
    errorMessageState: MutableState<*>,
    loadingState: MutableState<*>,
    refreshingState: MutableState<*>,
    selectedTabState: e0_2,
    filterState: MutableState<HistoryFilter>,
    historyItemsState: MutableState<List<*>>,
    statsState: MutableState<Stat?>,
    onRequestConsent: () -> Unit
) {
    // The user is read once, and a null user does not match the anonymous check, so it falls
    // through to the header and history branch.
    val user = userState.value
    when {

        // Anonymous guard
        user != null && user.isAnonymous -> {
            // This is the only row added for an anonymous user, so no profile or history state is
            // touched on this path.
            item { SignInPrompt(onSignInClick) }
        }


        else -> {

            item {
                ProfileHeader(
                    onProfileClick,
                    profileState,
                    profileHeaderState,
                    profileHeaderItems,
                    profileHeaderExtraState
                )
            }

            // Consent gate
            if (profileState.value.historyConsent) {

                item {
                    HistoryOverview(
                        profileViewModel,
                        historyState,
                        onItemClick,
                        navController,
                        errorMessageState,
                        loadingState,
                        refreshingState
                    )
                }

                // Callback for the tab picker
                val onTabSelected = TabSelectionHandler(selectedTabState, filterState, 1)
                // These reads run while the list content is declared, outside the item lambdas, so
                // the rows below get plain snapshot values rather than the state holders.
                val selectedTab = selectedTabState.j()
                val historyItems = historyItemsState.value
                val filter = filterState.value
                val stats = statsState.value

                item { HistoryTabs(selectedTab, onTabSelected) }

                item { HistoryHeading(errorState) }

                // The list row receives the same errorState as the heading and stats rows, along
                // with the list scroll state and the current filter.
                item { HistoryList(historyItems, listState, filter, errorState) }

                // Stats summary
                item { HistoryStats(historyItems, errorState, stats) }

            } else {

                // No history consent yet
                item { ConsentRequest(onRequestConsent) }
            }
        }
    }
}
