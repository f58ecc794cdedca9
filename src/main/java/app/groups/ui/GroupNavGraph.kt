/*
 * Registers the group section's destinations on a NavGraphBuilder: each addRequest call pairs one
 * MessageKeys value with a lambda that calls one screen composable. The caller creates the
 * MutableState holders, scope, view model, controller and the two meeting-date callbacks once and
 * hands them in. The same objects reach several destinations, so a value written by one screen is
 * seen by any other that got that holder. Arguments are passed by position, so each call's order
 * must match its callee's parameters, not this function's.
 */
package app.groups.ui

import B0.f0_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.obderex.ScreenContentLambda2
import app.community.NavContentLambda
import app.group.GroupViewModel
import app.routes.MessageKeys
import app.signup.addRequest
import app.ui.screens.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope

fun GroupNavGraph(
    modifier: NavGraphBuilder,
    bookDataStore: f0_2,
    currentView: MutableState<Any>,
    selectedInterval: MutableState<Any>,
    currentInterval: MutableState<Any>,
    uiState2: MutableState<Any>,
    scrollState: MutableState<Any>,
    isLoading2: MutableState<Any>,
    groupData2: MutableState<Any>,
    currentInterval2: MutableState<Any>,
    uiState3: MutableState<Any>,
    scrollState2: MutableState<Any>,
    scrollState3: MutableState<Any>,
    currentRoute: MutableState<Any>,
    scope: CoroutineScope,
    group: GroupViewModel,
    navController: NavHostController,
    onBackClick: () -> Unit,
    onUpdateGroupMeetingDate: (Any) -> Unit,
    onRemoveGroupMeetingDate: (Any) -> Unit,
) {
    // Overview takes the widest set: every state holder except currentRoute, plus both
    // meeting-date callbacks and the back handler.
    addRequest(modifier, MessageKeys.Overview) {
        GroupOverviewRoute(
            group, bookDataStore, scope, onUpdateGroupMeetingDate, onBackClick, currentView,
            selectedInterval, onRemoveGroupMeetingDate, navController, currentInterval,
            uiState2, scrollState, isLoading2, groupData2, currentInterval2, uiState3,
            scrollState2, scrollState3
        )
    }
    addRequest(modifier, MessageKeys.Content) {
        ScreenContentLambda(
            group,
            onBackClick,
            navController,
            scope,
            selectedInterval,
            bookDataStore,
            onUpdateGroupMeetingDate,
            onRemoveGroupMeetingDate,
            uiState2,
            scrollState,
            uiState3,
            currentInterval,
            scrollState2
        )
    }
    // NavContent is the only destination besides Overview that receives currentView, so it can
    // switch the overview's view state.
    addRequest(modifier, MessageKeys.NavContent) {
        GroupNavContent(
            navController,
            selectedInterval,
            group,
            scope,
            bookDataStore,
            onUpdateGroupMeetingDate,
            onRemoveGroupMeetingDate,
            currentView,
            scrollState2
        )
    }
    // Community gets only the view model and controller, so it shares no state holder with the
    // other destinations.
    addRequest(modifier, MessageKeys.Community) {
        NavContentLambda(
            group,
            navController
        )
    }
    // ElriDex can add or remove meeting dates through the same callbacks as Overview.
    addRequest(modifier, MessageKeys.ElriDex) {
        ScreenContentLambda2(
            group,
            scope,
            bookDataStore,
            navController,
            onUpdateGroupMeetingDate,
            onRemoveGroupMeetingDate
        )
    }
    // Screen reads groupData2 and isLoading2, the same holders Overview receives.
    addRequest(modifier, MessageKeys.Screen) {
        ScreenContent(
            group,
            onRemoveGroupMeetingDate,
            navController,
            groupData2,
            isLoading2
        )
    }
    // ScreenRoute shares uiState2 with Overview, Content, NavScreen and GroupScreenDetails.
    addRequest(modifier, MessageKeys.ScreenRoute) {
        ScreenRouteLambda(
            navController,
            uiState2
        )
    }
    addRequest(modifier, MessageKeys.NavScreen) {
        NavScreenContent(
            uiState2,
            navController,
            group
        )
    }
    // GroupScreen shares selectedInterval and currentInterval with Overview and Content.
    addRequest(modifier, MessageKeys.GroupScreen) {
        GroupScreenContent3(
            navController,
            selectedInterval,
            group,
            currentInterval
        )
    }
    // currentRoute is passed to this destination alone.
    addRequest(modifier, MessageKeys.GroupScreenDetails) {
        GroupScreenDetails(
            group,
            navController,
            uiState2,
            currentRoute
        )
    }
}
