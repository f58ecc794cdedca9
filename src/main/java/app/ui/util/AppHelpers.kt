package app.ui.util

import android.content.Context
import android.content.Intent
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.groups.ui.JoinCodeFetcher
import app.join.JoinCountdown
import app.join.ShareJoinCodeAction
import com.dorbelia.core.models.JoinCode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.TextField
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import app.group.SetGroupDataCoroutine
import app.util.countryDisplayName
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.SetGroupData
import com.dorbelia.library.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import com.google.firebase.Timestamp
import org.joda.time.Instant

/** Shared helpers of the app's screens and models. */
object AppHelpers {

    /** A country row: [label] and [country]'s name; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CountrySurface(
        country: Country, onCountrySelected: (Country) -> Unit, onClick: () -> Unit, label: String,
        onDismiss: () -> Unit, selected: Boolean, composer: Any? = null, changed: Int = 0,
    ) {
        Row(Modifier.clickable(onClick = onClick)) {
            Text(label)
            Text(countryDisplayName(country))
        }
    }

    /** Country settings: [query] in a search field (edits go to [onQueryChange]), the current [country], then [countries]; a tap on one calls [onCountrySelected], back calls [onBack]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsScreen(
        onCountrySelected: (Any?) -> Any?, country: Country, onQueryChange: (Any?) -> Any?, query: String,
        onBack: () -> Any?, countries: List<*>, composer: Any?, changed: Int,
    ) {
        Column {
            Button(onClick = { onBack() }) { Text(stringResource(R.string.general_cancel)) }
            TextField(query, { onQueryChange(it) })
            Text(countryDisplayName(country))
            for (item in countries) {
                Row(Modifier.clickable { onCountrySelected(item) }) {
                    Text(if (item is Country) countryDisplayName(item) else item.toString())
                }
            }
        }
    }

    /** A Firestore time as a Joda instant (to the millisecond). */
    @JvmStatic
    fun toJodaInstant(timestamp: Timestamp): Instant = Instant(timestamp.toDate())

    /** Opens the system share sheet for text, titled title. */
    @JvmStatic
    fun shareText(context: Context, text: String, title: String) {
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
        context.startActivity(Intent.createChooser(send, title))
    }

    /** Dark status-bar icons (for a light background) when light is true, light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** A content document's synthetic spread behaviour, by its name in the publication JSON. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun readSpreadBehavior(node: com.fasterxml.jackson.databind.JsonNode): String = spread.SpreadParsing.fromJson(node)

    /**
     * The paper book [checkout] that can't be read any more (the "not_available" route): its cover
     * ([coverUrl] of its isbn), title and author, back ([onBack]), and finishing it ([finishBook],
     * a suspend reference called with the checkout and the continuation), which then closes ([onClose]).
     */
    @JvmStatic
    fun EvmeRiaScreen(
        checkout: EvmeRiaCheckout, coverUrl: (Any?) -> Any?, onBack: () -> Unit, onClose: () -> Unit,
        finishBook: (Any?, Any?) -> Any?, composer: D0.o, changed: Int,
    ) {
        val scope = rememberCoroutineScope()
        Column {
            Button(onClick = onBack) { Text(stringResource(R.string.general_cancel)) }
            emitNode("image", null, "contentDescription" to checkout.title, "url" to coverUrl(checkout.materialId))
            Text(checkout.title)
            Text(checkout.author.joinToString())
            Text(stringResource(R.string.general_book_not_available_anymore))
            Button(onClick = {
                scope.launch {
                    suspendCoroutineUninterceptedOrReturn<Any?> { finishBook(checkout, it) }
                    onClose()
                }
            }) { Text(stringResource(R.string.finish_book_confirm)) }
        }
    }

    /**
     * A dialog with the text of string [messageRes] over [content] (composable content); its OK and
     * a dismiss call [onDismiss].
     */
    @JvmStatic
    fun UndoDeletionDialog(onDismiss: () -> Unit, messageRes: Int?, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            Column {
                if (messageRes != null) Text(stringResource(messageRes))
                content(composer, 0)
                Button({ onDismiss() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }

    /** [start], [content] and [end] (composable lambdas) side by side in a row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ThreeColumnLayout(
        modifier: Modifier, start: Function2<Any?, Any?, Any?>, end: Function2<Any?, Any?, Any?>,
        content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int,
    ) {
        Row(modifier) {
            start(composer, 0)
            content(composer, 0)
            end(composer, 0)
        }
    }

    /**
     * A group's settings: its name, level and description; Save sends them through [update], Delete
     * hands the group's id to [onDelete] (a suspend reference called with the id and the
     * continuation); back calls [onBack].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GroupSettingsScreen(
        onBack: () -> Any?, group: Group, update: SetGroupDataCoroutine, onDelete: (Any?, Any?) -> Any?,
        composer: Any?, changed: Int,
    ) {
        val scope = rememberCoroutineScope()
        Column {
            Button(onClick = { onBack() }) { Text(stringResource(R.string.general_cancel)) }
            Text(group.name)
            group.level?.let { Text(it.toString()) }
            group.description?.let { Text(it) }
            Button(onClick = { scope.launch { update.update(group) } }) { Text("Save") }
            Button(onClick = { scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onDelete(group.id, it) } } }) { Text("Delete") }
        }
    }

    /** Renames the group [groupId] (now [name]): a name field; Save sends the new name through [update], back calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GroupDetailScreen(onDismiss: () -> Any?, name: String, groupId: String, update: SetGroupDataCoroutine, composer: Any?, changed: Int) {
        val scope = rememberCoroutineScope()
        val typed = remember { mutableStateOf(name) }
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            Column {
                TextField(typed.value, { typed.value = it })
                Button(onClick = {
                    scope.launch {
                        update(SetGroupData(groupId, name = typed.value))
                        onDismiss()
                    }
                }) { Text("Save") }
                Button(onClick = { onDismiss() }) { Text(stringResource(R.string.general_cancel)) }
            }
        }
    }

    /** Asks to remove the member [name] ([uid]) from the group: confirming hands [uid] to [onRemove] (a suspend reference) and closes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RemoveMemberDialog(onDismiss: () -> Any?, name: String, uid: String, onRemove: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        val scope = rememberCoroutineScope()
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            Column {
                Text(name)
                Button(onClick = {
                    scope.launch {
                        suspendCoroutineUninterceptedOrReturn<Any?> { onRemove(uid, it) }
                        onDismiss()
                    }
                }) { Text(stringResource(android.R.string.ok)) }
                Button(onClick = { onDismiss() }) { Text(stringResource(R.string.general_cancel)) }
            }
        }
    }

    /**
     * The group's students ([stats]' persons), one row each with the time read; a row's remove button
     * hands its uid to [removeUser] (a suspend reference). Back calls [onBack].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StudentListScreen(onBack: () -> Any?, statsByPerson: Map<*, *>, stats: GroupStats, removeUser: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        val scope = rememberCoroutineScope()
        Column {
            Button(onClick = { onBack() }) { Text(stringResource(R.string.general_cancel)) }
            for (person in stats.persons) {
                Row {
                    Text(person.displayName.ifEmpty { person.name })
                    Text((person.secondsRead / 60).toString())
                    Button(onClick = { scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { removeUser(person.uid, it) } } }) { Text("Remove") }
                }
            }
        }
    }

    /**
     * A group's join code for its owner: the group's valid code (looked up, or made when it has none, through
     * [getOrCreateJoinCode]) with how long it stays valid and a share button; New code makes another through
     * [createJoinCode] (the view model hands it back as [joinCode]). Both are suspend references. Back calls [onBack].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JoinCodeScreen(onBack: () -> Any?, joinCode: JoinCode?, groupId: String?, createJoinCode: (Any?, Any?) -> Any?,
                       getOrCreateJoinCode: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val codeState = remember { mutableStateOf<Any?>(null) as D0.a0_2 }
        LaunchedEffect(groupId) {
            JoinCodeFetcher(codeState, groupId) { id -> suspendCoroutineUninterceptedOrReturn<Any?> { getOrCreateJoinCode(id, it) } as JoinCode? }
        }
        val code = joinCode ?: codeState.value as JoinCode?
        val validFor = remember(code) { mutableStateOf("") }
        LaunchedEffect(code) { code?.let { JoinCountdown(it, mutableStateOf(false), context.applicationContext, validFor) } }
        Column {
            Button(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
            if (code != null) {
                Text(code.id)
                Text(validFor.value)
                Button(onClick = ShareJoinCodeAction(context, code, 0)) { Text(stringResource(R.string.share)) }
            }
            if (groupId != null) {
                Button(onClick = { scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { createJoinCode(groupId, it) } } }) { Text("New code") }
            }
        }
    }

    /** Two floats packed in one long, [x] in the high and [y] in the low 32 bits (a DpOffset's or Offset's value). */
    @JvmStatic
    fun packFloatPair(x: Float, y: Float): Long = W0.b_2.pack(x, y)

    /** A confirmation dialog: OK runs [onConfirm]; Cancel and a tap outside run [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmDialog(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.TextButton(onClick = { onConfirm() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
                androidx.compose.material3.TextButton(onClick = { onDismiss() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
            }
        }
    }
}
