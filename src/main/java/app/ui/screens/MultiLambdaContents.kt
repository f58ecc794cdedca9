package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AccountViewModel
import app.audio.playback.AudioPlaybackViewModel
import app.help.view.HelpScreenContent
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.CustomTokenLoginResponse
import com.dorbelia.core.models.Group
import com.dorbelia.library.R
import com.dorbelia.library.help.HelpFragment
import community.CommunityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces MultiLambda's kinds call, written from their calls there.

/** Kind 0's link outcome, under the name the lambda gives LinkResult. */
typealias LinkStatus = LinkResult

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.set(value: Any?) { (this as MutableState<Any?>).value = value }

/** Kind 1: a row of a choice list: [item]'s label in [labels] (the item itself without one), checked while it is [selected]; a tap picks it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectableListItem(item: Any?, list: List<Any?>, labels: Map<*, *>, selected: String, onClick: (Any?) -> Unit) {
    Row(Modifier.clickable { onClick(item) }) {
        Checkbox(item == selected, { onClick(item) })
        Text((labels[item] ?: item).toString())
    }
}

/** Kind 2: a row of the player's sheet list (its chapters): a tap picks [item] and closes the sheet. */
@Composable
fun PlayerListItem(item: Any?, scope: CoroutineScope, onClick: (Any?) -> Unit, sheetState: B0.h2_2) {
    Text(item.toString(), Modifier.clickable { onClick(item); scope.launch { sheetState.hide() } })
}

/** Kind 3: a bookmark picked in the player: it becomes [selected], the list ([visible]) closes and the player plays from it. */
suspend fun AudioPlaybackViewModel.selectBookmark(bookmark: AudioBookmark, selected: MutableState<*>, visible: MutableState<*>) {
    selected.set(bookmark)
    visible.set(false)
    syncBookmark(bookmark)
}

/** Kind 4: the player's download button: [status]'s book downloads (startPlayback); a failure's message goes to [error]. */
suspend fun AudioPlaybackViewModel.onDownloadStatusClick(context: Context, status: AudioBookDownloadStatus, error: MutableState<*>) {
    runCatching { startPlayback(status) }.onFailure { error.set(it.message ?: context.getString(R.string.failed)) }
}

/** Kind 6's list editor: space above the list. */
@Composable
fun ListHeader() = Spacer(Modifier.height(8.dp))

/** Kind 6's list editor while the list is empty: its [placeholders], one line each. */
@Composable
fun EmptyListContent(placeholders: List<Any?>) = placeholders.forEach { Text(it.toString()) }

/** Kind 6's list editor row: [item], checked while it is the [selection]; a tap selects it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EditableListItem(item: Any?, viewModel: app.lists.ListEditorViewModel, selection: MutableState<*>, items: State<List<Any?>>) {
    Row(Modifier.clickable { selection.set(item) }) {
        Checkbox(selection.value == item, { selection.set(item) })
        Text(item.toString())
    }
}

/** Kind 6's list editor: space below the list. */
@Composable
fun ListFooter() = Spacer(Modifier.height(16.dp))

/** Kind 7: a row of [list]: a tap opens [item]; its checkbox, checked while [checked] holds it, hands the item and the new value to [onAction]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ItemListRow(item: Any?, checked: List<Any?>, list: List<Any?>, onClick: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit) {
    Row(Modifier.clickable { onClick(item) }) {
        Checkbox(item in checked, { onAction(item, it) })
        Text(item.toString())
    }
}

/** Kind 9: a group's checkbox: [group] joins or leaves the groups that [selection] holds. */
@Suppress("UNUSED_PARAMETER")
fun CommunityViewModel.setGroupSelected(selected: Boolean, group: Group, selection: MutableState<*>) {
    val groups = (selection.value as? List<*>).orEmpty()
    selection.set(if (selected) groups + group else groups - group)
}

/** Kind 10: a settings row: a tap opens [item]; its checkbox, checked while [checked] holds it, hands the item to [onAction]. */
@Composable
fun SettingsListItem(item: Any?, onClick: (Any?) -> Unit, checked: List<Any?>, onAction: (Any?) -> Unit) {
    Row(Modifier.clickable { onClick(item) }) {
        Checkbox(item in checked, { onAction(item) })
        Text(item.toString())
    }
}

/** Kind 11's "Help" destination: the help fragment's screen (as HelpFragment shows it). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HelpScreen(visible: MutableState<*>, fragment: HelpFragment, content: MutableState<*>, context: Context) {
    HelpScreenContent(fragment, 1).invoke(currentComposer, 0)
}

/** Kind 14: signs in with [response]'s custom token (a new user as it says), then [onLoggedIn]; a failure goes to the account screens' errors. */
suspend fun AccountViewModel.loginWithCustomToken(response: CustomTokenLoginResponse, onLoggedIn: () -> Unit) {
    val token = response.token ?: return
    runCatching { callbacks.signInWithCustomToken(token, response.isNewUser) }.onSuccess { onLoggedIn() }.onFailure { callbacks(it) }
}

/** Kind 16: a picker row: a tap makes [item] the [picked] value and closes the picker ([expanded] falls), as kind 8's pick does. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PickerItem(item: Any?, picked: MutableState<*>, other: MutableState<*>, expanded: MutableState<*>) {
    Text(item.toString(), Modifier.clickable { picked.set(item); expanded.set(false) })
}
