package app.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.auth.viewmodel.ProfileViewModel
import app.common.ErrorState
import app.group.HistoryFilter
import app.ui.screens.SimpleHeader
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.Stat
import D0.MutableState

// The pieces of the reading-history route (historyRoute, HistoryListContent) that its decompilation calls, written
// plainly from those calls: what the values say, the callbacks on buttons and clickable rows.

/** The route's top bar: the history title with back and action buttons. */
@Composable
fun HistoryTopBar(onBack: () -> Unit, onActionClick: () -> Unit) =
    SimpleHeader(stringResource(R.string.profile_your_reading_history), true, 2131231062, 2131231462, onBack, onActionClick)

/** An anonymous reader's only item: sign in. */
@Composable
fun SignInPrompt(onSignInClick: () -> Unit) {
    Button({ onSignInClick() }) { Text(stringResource(R.string.user_login_title)) }
}

/** The profile's name (a click opens the profile) over what the header states hold. */
@Composable
fun ProfileHeader(
    onProfileClick: () -> Unit,
    profileState: MutableState<BaseProfile>,
    profileHeaderState: MutableState<*>,
    profileHeaderItems: D0.h0_2,
    profileHeaderExtraState: MutableState<*>,
) {
    Column(Modifier.clickable { onProfileClick() }) {
        Text(profileState.value.displayName)
        listOf(profileHeaderState.value, profileHeaderItems.value, profileHeaderExtraState.value)
            .filterIsInstance<String>().forEach { Text(it) }
    }
}

/** The history as the view model loaded it: loading and error texts, then each book, a click opening it by id. */
@Composable
fun HistoryOverview(
    profileViewModel: ProfileViewModel,
    historyState: MutableState<*>,
    onItemClick: (String) -> Unit,
    navController: androidx.navigation.NavHostController,
    errorMessageState: MutableState<*>,
    loadingState: MutableState<*>,
    refreshingState: MutableState<*>,
) {
    Column {
        if (loadingState.value == true || refreshingState.value == true) Text("…")
        errorMessageState.value?.let { Text(it.toString()) }
        (historyState.value as? List<*>)?.filterIsInstance<HistoryBook>()?.forEach { book ->
            Text(book.title, Modifier.clickable { onItemClick(book.materialId) })
        }
    }
}

/** One tab a filter; a tap picks it. */
@Composable
fun HistoryTabs(selectedTab: Int, onTabSelected: (Int) -> Unit) {
    Row {
        HistoryFilter.entries.forEachIndexed { index, filter ->
            TextButton({ onTabSelected(index) }) { Text(if (index == selectedTab) "[${filter.name}]" else filter.name) }
        }
    }
}

/** The section's title, with the text the screen's state holds. */
@Composable
fun HistoryHeading(errorState: ErrorState) {
    Text(stringResource(R.string.profile_your_reading_history))
    (errorState.state.value as? String)?.takeIf { it.isNotEmpty() }?.let { Text(it) }
}

/** The books read of the filter's type, title and authors each. */
@Composable
fun HistoryList(historyItems: List<*>, listState: p0.v_2, filter: HistoryFilter, errorState: ErrorState) {
    Column {
        historyItems.filterIsInstance<HistoryBook>().filter { filter.type == null || it.type == filter.type }.forEach {
            Text(it.title)
            if (it.author.isNotEmpty()) Text(it.author.joinToString())
        }
    }
}

/** How many books were read, and the minutes and words of the stats. */
@Composable
fun HistoryStats(historyItems: List<*>, errorState: ErrorState, stats: Stat?) {
    Column {
        Text(historyItems.size.toString())
        if (stats != null) {
            Text(stats.minutesRead.toString())
            Text(stats.wordsRead.toString())
        }
    }
}

/** History logging is off: the notice, and a button that asks for consent. */
@Composable
fun ConsentRequest(onRequestConsent: () -> Unit) {
    Column {
        Text(stringResource(R.string.general_history_logging_is_disabled))
        Button({ onRequestConsent() }) { Text(stringResource(R.string.general_ok)) }
    }
}
