package app.ui.util

import androidx.compose.foundation.background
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
    /** The flag image of [country] (ComposeSlotLambda's country button): the build holds no flag drawables, so none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getCountryFlagRes(country: com.dorbelia.core.models.Country, composer: Any?): Int? = null

    /** The name of [country] in the device's language (ComposeSlotLambda's country button). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getCountryName(country: com.dorbelia.core.models.Country, composer: Any?): String = app.util.countryDisplayName(country)


    /**
     * A sign-in dialog (bookshelf.ui.ShelfScreenContent restarts it): the e-mail and password fields over [emailState] and
     * [passwordState], the [content] slot, OK ([onSubmit], while [enabled]) and Cancel ([onDismiss], also on closing).
     * [slot], [user] and [project] are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LoginDialog(
        onDismiss: Function0<*>, emailState: app.ui.state.ErrorState, passwordState: app.ui.state.ErrorState,
        slot: Function3<*, *, *, *>, enabled: Boolean, user: com.dorbelia.core.models.User?, content: Function2<*, *, *>,
        onSubmit: Function0<*>, project: app.firebase.FirebaseProject?, composer: D0.o, changed: Int,
    ) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                TextField((emailState.state.value as? String).orEmpty(), { emailState.state.value = it })
                TextField((passwordState.state.value as? String).orEmpty(), { passwordState.state.value = it })
                (content as (Any?, Any?) -> Any?)(composer, 0)
                Row {
                    Button(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
                    Button(onClick = { onSubmit() }, enabled = enabled) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
                }
            }
        }
    }

    /**
     * E-mail and password fields (bookshelf.ui.BookshelfScreenContent restarts them): [email] (edits to [onEmailChange])
     * and [password] (edits to [onPasswordChange]), the [content] slot, and a button that runs [onSubmit] while [enabled]
     * and one that runs [onSecondary]. [slot], [user] and [project] are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun EmailPasswordFields(
        onSubmit: Function0<*>, email: String, onEmailChange: Function1<*, *>, password: String, onPasswordChange: Function1<*, *>,
        slot: Function3<*, *, *, *>, enabled: Boolean, user: com.dorbelia.core.models.User?, content: Function2<*, *, *>,
        onSecondary: Function0<*>, project: app.firebase.FirebaseProject, composer: D0.o, changed: Int, changed1: Int,
    ) {
        Column {
            androidx.compose.material.TextField(email, { (onEmailChange as (Any?) -> Any?)(it) })
            androidx.compose.material.TextField(password, { (onPasswordChange as (Any?) -> Any?)(it) })
            (content as (Any?, Any?) -> Any?)(composer, 0)
            Button(onClick = { onSubmit() }, enabled = enabled) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
            androidx.compose.runtime.emitNode("button", null, "onClick" to { onSecondary(); Unit })
        }
    }

    /**
     * The profile's linked sign-in providers: each of [user]'s providers (name and e-mail), the caller's [content]
     * slot, Remove ([onRemove]) and Cancel ([onCancel]). [provider], [removing] and [project] are not drawn;
     * [defaults] has no parameter with a default here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LinkedProvidersSection(
        user: com.dorbelia.core.models.User, content: Function2<Any?, Any?, Any?>, onRemove: Function0<*>, onCancel: Function0<*>,
        provider: Int, removing: Int, project: app.firebase.FirebaseProject, composer: D0.o, changed: Int, defaults: Int,
    ) {
        Column {
            user.providerData.forEach { Text("${it.provider}: ${it.displayName} ${it.email}".trim()) }
            content(composer, 0)
            Button(onClick = { onRemove() }) { Text("Remove") }
            Button(onClick = { onCancel() }) { Text("Cancel") }
        }
    }

    /** [LinkedProvidersSection] in a dialog that [onCancel] dismisses. */
    @JvmStatic
    fun AuthProviderDialog(
        user: com.dorbelia.core.models.User, content: Function2<Any?, Any?, Any?>, onRemove: Function0<*>, provider: Int, removing: Int,
        onCancel: Function0<*>, project: app.firebase.FirebaseProject, composer: D0.o, changed: Int,
    ) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onCancel() }) {
            LinkedProvidersSection(user, content, onRemove, onCancel, provider, removing, project, composer, changed, 0)
        }
    }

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

    /**
     * The reading aid's overlay over the page's [webView], in [modifier]: while [visible], one mark per visible content
     * rect of [rects], those in [highlighted] marked (only while [enabled]); [line] is the highlighted line's index.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VisibleRectsOverlay(modifier: Q0.p_2, lineSpacing: Float, rects: List<*>, highlighted: List<*>, enabled: Boolean, line: Int,
                            color: Long, webView: android.webkit.WebView?, highlightColor: Long, visible: Boolean, state: D0.a0_2?,
                            composer: D0.o, changed: Int, changed1: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "box", modifier, "line" to line) {
            if (visible) {
                for (rect in rects) {
                    androidx.compose.runtime.composerEmitNode(composer, "box", null, "rect" to rect, "selected" to (enabled && rect in highlighted))
                }
            }
        }
    }

    // The reading aid: a band over the page's lines (its ends in dp, a MutableState<Pair<Dp, Dp>>) that the reader drags or
    // that a timer moves on line by line. Lines are the visible content rects (or lists of them); the band covers a window of
    // lines around the current one.

    /** [state]'s value as a Boolean (false unless it holds true). */
    @JvmStatic
    fun getBooleanValue(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

    /** Moves both ends of the band [range] by [delta] dp. */
    @JvmStatic
    fun shiftRangeBounds(range: androidx.compose.runtime.MutableState<Pair<L1.e_2, L1.e_2>>, delta: Float) {
        val (start, end) = range.value
        range.value = Pair(L1.e_2(start.value + delta), L1.e_2(end.value + delta))
    }

    /** The lines around [line] in [lines] that the band covers: [line] alone for a one-line band, else it and its neighbours. */
    private fun windowOf(lines: List<*>, line: Any?, size: Int): List<*> {
        if (size == 1) return listOf(line)
        val index = lines.indexOf(line).coerceAtLeast(0)
        return ArrayList(lines.subList((index - 1).coerceAtLeast(0), (index + 2).coerceAtMost(lines.size)))
    }

    /**
     * The line under the band's top in [items] (the first line reaching below it, else the last) and the window of
     * [lineCount] lines the band should cover; null when there are no lines.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun findSelection(items: List<*>, lineCount: Int, range: androidx.compose.runtime.State<*>, first: androidx.compose.runtime.State<*>?,
                      second: androidx.compose.runtime.State<*>?): Pair<List<*>, List<*>?>? {
        if (items.isEmpty()) return null
        val top = ((range.value as? Pair<*, *>)?.first as? L1.e_2)?.value ?: 0f
        val line = items.firstOrNull { app.reader.selection.SelectionBounds.valueRange(it).second >= top } ?: items.last()
        return Pair(line as? List<*> ?: listOf(line), windowOf(items, line, lineCount))
    }

    /** [findSelection] under the name the Java reading-aid frames call. */
    @JvmStatic
    fun selectVisibleRectPage(items: List<*>, lineCount: Int, range: D0.a0_2, first: D0.X0_2?, second: D0.X0_2?): Pair<List<*>, List<*>?>? =
        findSelection(items, lineCount, range, first, second)?.let { Pair(it.first, it.second) }

    /** Moves the band [range] over [lines] (in [scope]). */
    @JvmStatic
    fun scrollToSelection(scope: kotlinx.coroutines.CoroutineScope, range: androidx.compose.runtime.MutableState<*>, lines: List<*>) {
        val (start, end) = app.reader.selection.SelectionBounds.valueRange(lines)
        scope.launch { animateRectValues(range, start, 0f, start, end, 1f, 0f, 0, 0L) }
    }

    /** [scrollToSelection] under the name the Java reading-aid frames call. */
    @JvmStatic
    fun scrollToBounds(scope: kotlinx.coroutines.CoroutineScope, range: androidx.compose.runtime.MutableState<*>, lines: List<*>) =
        scrollToSelection(scope, range, lines)

    /**
     * Moves the band [range] to the ends [start] and [end]. The stand-in renderer does no animation: the band takes its
     * new ends at once ([target], [velocity], [scale], [velocityY], [steps] and [durationMs] shape an animation only).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun animateRectValues(range: androidx.compose.runtime.MutableState<*>?, target: Float, velocity: Float, start: Float, end: Float,
                                  scale: Float, velocityY: Float, steps: Int, durationMs: Long): Any? {
        (range as androidx.compose.runtime.MutableState<Any?>?)?.value = Pair(L1.e_2(start), L1.e_2(end))
        return Unit
    }

    /** [animateRectValues] in the named form ScrollAnimation calls: the band's new ends are [bounceLimit] and [dampingRatio]. */
    suspend fun animateRectValuesWithDefaults(animatable: androidx.compose.runtime.MutableState<Pair<L1.e_2, L1.e_2>>, targetValue: Float,
                                              targetVelocity: Float, bounceLimit: Float, dampingRatio: Float, stiffness: Int,
                                              velocityThreshold: Long): Any? =
        animateRectValues(animatable, targetValue, targetVelocity, bounceLimit, dampingRatio, 1f, 0f, stiffness, velocityThreshold)

    /**
     * Picks the current line in [lines] (the one in [selected] if it is still there, else the first) and its window of
     * [size] lines ([window]), and moves the band [range] over the window.
     */
    @JvmStatic
    fun updateListsFromState(size: Int, lines: D0.X0_2, selected: D0.a0_2, window: D0.a0_2, scope: kotlinx.coroutines.CoroutineScope,
                             range: D0.a0_2) {
        val all = lines.value as? List<*> ?: return
        if (all.isEmpty()) return
        val line = selected.value?.takeIf { it in all } ?: all.first()
        val covered = windowOf(all, line, size)
        selected.value = line
        window.value = covered
        scrollToBounds(scope, range, covered)
    }

    /**
     * The reading aid's timer for line [index] of [lines]: it runs as long as the line's words ([wordCounts]) take at
     * [wordsPerMinute] (150 when not set), then moves on (SegmentCountdownTimer); started.
     */
    @JvmStatic
    fun createCountdownTimer(wordCounts: List<*>, wordsPerMinute: D0.X0_2, timer: D0.a0_2, size: Int, lines: D0.X0_2, selected: D0.a0_2,
                             window: D0.a0_2, scope: kotlinx.coroutines.CoroutineScope, range: D0.a0_2, index: Int): android.os.CountDownTimer {
        val words = (wordCounts.getOrNull(index) as? Number)?.toLong() ?: 1L
        val perMinute = (wordsPerMinute.value as? Number)?.toLong()?.takeIf { it > 0 } ?: 150L
        return app.reader.ui.SegmentCountdownTimer(words * 60_000L / perMinute, index, timer, size, lines, selected, window, scope, range,
            wordCounts, wordsPerMinute).also { it.start() }
    }

    /**
     * Restarts the reading aid's line timer ([timer]) for the current line ([selected] in [lines]): the running timer is
     * cancelled, and while the aid plays ([playing]) a new one ([createCountdownTimer]) runs for that line, else none.
     */
    @JvmStatic
    fun restartTimerIfChanged(lines: D0.X0_2, window: D0.a0_2, timer: D0.a0_2, wordCounts: List<*>, wordsPerMinute: D0.a0_2,
                              size: Int, selected: D0.a0_2, scope: kotlinx.coroutines.CoroutineScope, range: D0.a0_2, playing: D0.a0_2) {
        (timer.value as? android.os.CountDownTimer)?.cancel()
        val index = (lines.value as? List<*>)?.indexOf(selected.value) ?: -1
        timer.value = if (playing.value == true && index >= 0)
            createCountdownTimer(wordCounts, wordsPerMinute, timer, size, lines, selected, window, scope, range, index) else null
    }

    /**
     * The reading aid's band after its play state or size changed: the current line and its window of [size] lines are
     * picked again ([updateListsFromState]) and the line timer restarts ([restartTimerIfChanged]; none while [playing]
     * is false). [switchReady] and [sleepTime] are the callers' own flags, which they read and set around this call.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun updateVisibilityState(size: Int, playing: D0.a0_2, switchReady: D0.a0_2, sleepTime: D0.a0_2, window: D0.a0_2, timer: D0.a0_2,
                              wordsPerMinute: D0.a0_2, selected: D0.a0_2, range: D0.a0_2, lines: D0.X0_2, scope: kotlinx.coroutines.CoroutineScope, wordCounts: List<*>) {
        updateListsFromState(size, lines, selected, window, scope, range)
        restartTimerIfChanged(lines, window, timer, wordCounts, wordsPerMinute, size, selected, scope, range, playing)
    }

    /** The page's last capture ([captureBlurredWebView]), blurred. */
    @JvmStatic
    var webViewCapture: android.graphics.Bitmap? = null

    /**
     * Draws [webView] into a bitmap and keeps it blurred (scaled down and up again) in [webViewCapture]; [captured] turns
     * true once there is one. Nothing happens while the view has no size.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun captureBlurredWebView(webView: android.webkit.WebView, context: Context, captured: androidx.compose.runtime.MutableState<Boolean>) {
        if (webView.width <= 0 || webView.height <= 0) return
        val bitmap = android.graphics.Bitmap.createBitmap(webView.width, webView.height, android.graphics.Bitmap.Config.ARGB_8888)
        webView.draw(android.graphics.Canvas(bitmap))
        val small = android.graphics.Bitmap.createScaledBitmap(bitmap, (bitmap.width / 8).coerceAtLeast(1), (bitmap.height / 8).coerceAtLeast(1), true)
        webViewCapture = android.graphics.Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
        captured.value = true
    }
    /** A box of colour [color] (SlotContent restarts it); [border] is its edge's colour, the three sizes are layout only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorBoxWithPadding(modifier: Modifier, size: Float, padding: Float, corner: Float, color: Long, border: Long,
                            composer: Any?, changed: Int, defaults: Int) {
        emitNode("box", modifier.background(color))
    }
    /** While [shown], a sheet over the screen's background with the buttons OK ([onConfirm]) and Cancel ([onCancel]) (PanelContent mode 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BackgroundWithSheet(changed: Int, composer: Any?, onConfirm: Function0<*>, onCancel: Function0<*>, shown: Boolean) {
        emitNode("box", null) {
            if (shown) emitNode("sheet", null) { ConfirmCancelButtons(onConfirm, onCancel) }
        }
    }

    /** While [expanded], the actions OK ([onConfirm]) and Cancel ([onCancel]) (PanelContent mode 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ExpandableActions(changed: Int, composer: Any?, onConfirm: Function0<*>, onCancel: Function0<*>, expanded: Boolean) {
        emitNode("column", null) { if (expanded) ConfirmCancelButtons(onConfirm, onCancel) }
    }

    private fun ConfirmCancelButtons(onConfirm: Function0<*>, onCancel: Function0<*>) {
        Row {
            Button(onClick = { onConfirm() }) { Text(stringResource(R.string.ok)) }
            Button(onClick = { onCancel() }) { Text(stringResource(R.string.cancel)) }
        }
    }
    /** The [content], composed only while [shown] (OverlayContent's first kind restarts it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConditionalWrapper(shown: Boolean, content: Any?, composer: Any?, changed: Int) {
        if (shown) (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }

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

    /**
     * A group's menu (GroupNavContent's group route draws it): the [group]'s name under a back button ([onBack]),
     * and the routes its other callbacks open (ClickAction kinds 15-17: wishlist, new loan, history) as buttons.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GroupMenuScreen(onBack: Function0<*>, onWishlist: Function0<*>, onNewLoan: Function0<*>, onHistory: Function0<*>,
                        group: com.dorbelia.core.models.Group, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = { onBack() }) { androidx.compose.material3.Text("<") }
                androidx.compose.material3.Text(group.name)
            }
            androidx.compose.material3.TextButton(onClick = { onWishlist() }) { androidx.compose.material3.Text(routes.LogEvent.WISHLIST_ROUTE) }
            androidx.compose.material3.TextButton(onClick = { onNewLoan() }) { androidx.compose.material3.Text(routes.LogEvent.NEW_LOAN_ROUTE) }
            androidx.compose.material3.TextButton(onClick = { onHistory() }) { androidx.compose.material3.Text(routes.LogEvent.HISTORY_ROUTE) }
        }
    }

    /** The class deletion's confirmation (SwitchingAction's first kind): its [content] in a dialog that [onDismiss] closes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ConfirmDeleteClassDialog(onDismiss: Function0<*>, content: Function2<*, *, *>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** An option row (app.ui.screens.ComposableActionWrapper kind 0): its [title], a tap runs [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitledOptionRow(modifier: Modifier?, title: String, enabled: Boolean, onClick: Function0<*>, composer: Any?, changed: Int) {
        Row(modifier ?: Modifier) { androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { Text(title) } }
    }
}
