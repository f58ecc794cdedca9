package androidx.datastore.preferences.protobuf

import android.app.Activity
import kotlin.Any
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rxjava3.subscribeAsState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * R8 host class: library members (Result.throwOnFailure, a not-null check, subscribeAsState and
 * collectAsState with the composer passed by hand, LazyList) next to the app's own JSON, context and
 * composable helpers that R8 moved here.
 */
object k0_2 {
    /**
     * A state holding [value]: Compose's mutableStateOf as the R8 host holds it (its policy parameter dropped);
     * GroupMemberStatsAction and StatsComputation remember it over a stats list.
     */
    @JvmStatic
    fun z0(value: Any?): D0.a0_2 = D0.d_2.O(value, null)

    /** A member's name block (BookProfileContent): [first] over [last], with a badge icon when [badge]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(modifier: Modifier, first: String, last: String, badge: Boolean, composer: Any? = null, changed: Int = 0) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text(first)
            androidx.compose.material3.Text(last)
            if (badge) emitNode("icon", null, "contentDescription" to "badge")
        }
    }

    /**
     * The paper-book scanner's panel (DelegatingLambda kind 0; CheckoutScreenLambda's scan destination calls it
     * the same way): the [query] typed or scanned, the looked-up book of [result], the [error] state's
     * value while it holds one, a button that goes on ([onNext]: the destination hands its navigate
     * action) and one that closes the panel ([onClose]). [handler], the scanner, the call only carries.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(handler: app.barcode.ScannerHandler, error: androidx.compose.runtime.MutableState<*>?, result: app.booksearch.ui.SearchResult?,
          onNext: Function0<*>, query: String?, onClose: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column {
            if (query != null) androidx.compose.material3.Text(query)
            result?.book?.let { androidx.compose.material3.Text(it.title) }
            error?.value?.let { androidx.compose.material3.Text(it.toString()) }
            androidx.compose.material3.Button(onClick = { onNext() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.general_continue))
            }
            androidx.compose.material3.Button(onClick = { onClose() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.general_close))
            }
        }
    }

    /** [date] as text in the device's medium date format (BookItemContent2's added date of a history book). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a0(date: java.util.Date, composer: Any?): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(date)

    /** Result.throwOnFailure: a continuation's result that holds a failure throws its exception. */
    @JvmStatic
    fun w0(result: Any?) {
        // success() wraps the raw value as it is; getOrThrow() rethrows when that value is a failure.
        Result.success(result).getOrThrow()
    }

    /** Not-null check: throws NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun J(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** The value under [key], or null when it is missing or JSON null. */
    @JvmStatic
    fun r0(json: JSONObject, key: String): Any? {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL) null else value
    }

    /** The array under [key], or null when it is missing or not an array. */
    @JvmStatic
    fun M(json: JSONObject, key: String): JSONArray? = json.optJSONArray(key)

    /** A deep copy of [json]: nested objects and arrays are copied too. */
    @JvmStatic
    fun p0(json: JSONObject): JSONObject {
        val copy = JSONObject()
        for (key in json.keys()) copy.put(key, copyValue(json.get(key)))
        return copy
    }

    private fun copyValue(value: Any?): Any? = when (value) {
        is JSONObject -> p0(value)
        is JSONArray -> JSONArray().also { array -> for (i in 0 until value.length()) array.put(copyValue(value.get(i))) }
        else -> value
    }

    /** [json] as a map; nested objects become maps and arrays lists, JSON null becomes null. */
    @JvmStatic
    fun y0(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = toPlain(json.get(key))
        return map
    }

    private fun toPlain(value: Any?): Any? = when (value) {
        is JSONObject -> y0(value)
        is JSONArray -> List(value.length()) { toPlain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    /** subscribeAsState: the latest value of an Rx source, [initial] until it emits. */
    @JvmStatic
    @JvmOverloads
    fun u0(source: Any, initial: Any?, composer: Composer? = null, changed: Int = 0): D0.X0_2 = when (source) {
        is Observable<*> -> (source as Observable<Any>).subscribeAsState(initial)
        is Flowable<*> -> (source as Flowable<Any>).subscribeAsState(initial)
        is Single<*> -> (source as Single<Any>).subscribeAsState(initial)
        is Maybe<*> -> (source as Maybe<Any>).subscribeAsState(initial)
        // A flow (the settings screens pass some view-model values as flows) is collected.
        is Flow<*> -> (source as Flow<Any?>).collectAsState(initial)
        else -> throw IllegalArgumentException("Not an Rx source: $source")
    } as D0.X0_2

    /** u0 for a typed Rx source: an empty [initial] (emptyList(), null) takes the source's element type. */
    @JvmStatic
    @JvmName("u0Typed")
    fun <T : Any> u0(source: Observable<T>, initial: T?, composer: Composer? = null, changed: Int = 0): D0.X0_2 =
        u0(source as Any, initial, composer, changed)

    /** u0 for a flow, typed the same way. */
    @JvmStatic
    @JvmName("u0Flow")
    fun <T> u0(source: Flow<T>, initial: T, composer: Composer? = null, changed: Int = 0): D0.X0_2 =
        u0(source as Any, initial, composer, changed)

    /** collectAsState: the latest value of a flow, [initial] until it emits. */
    @JvmStatic
    @JvmOverloads
    fun v0(flow: Flow<*>, initial: Any?, composer: Composer? = null, changed: Int = 0): D0.X0_2 =
        (flow as Flow<Any?>).collectAsState(initial) as D0.X0_2

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun Z(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Leaves the app: finishes the activity behind [context] (used where back has nowhere to go). */
    @JvmStatic
    fun W(context: Context) {
        Z(context)?.finish()
    }

    /** Opens [url] in the browser. */
    @JvmStatic
    fun i0(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The items as the parcelable list a Messenger bundle takes, each copied through [creator]. */
    @JvmStatic
    fun <T : Parcelable> Q(list: List<Any?>, creator: Parcelable.Creator<T>): ArrayList<T> {
        val copies = ArrayList<T>(list.size)
        for (item in list) {
            val parcel = Parcel.obtain()
            try {
                (item as Parcelable).writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                copies.add(creator.createFromParcel(parcel))
            } finally {
                parcel.recycle()
            }
        }
        return copies
    }

    /** The app string whose resource name is [key] (a shelf's translation key), or null when there is none. */
    @JvmStatic
    fun d0(context: Context, key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }

    /**
     * LazyList, the layout under LazyColumn and LazyRow: a column when [isVertical], else a row,
     * with the given state, padding, arrangement and alignment (null ones take the defaults).
     * The composer, changed and default arguments of decompiled callers are not needed here.
     */
    @JvmStatic
    fun n(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: Any?, userScrollEnabled: Boolean, beyondBoundsItemCount: Int, horizontalAlignment: Any?,
        verticalArrangement: Any?, verticalAlignment: Any?, horizontalArrangement: Any?,
        content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
    ) {
        val listModifier = modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier
        val listState = state as? androidx.compose.foundation.lazy.LazyListState ?: androidx.compose.foundation.lazy.rememberLazyListState()
        val padding = contentPadding as? androidx.compose.foundation.layout.PaddingValues ?: androidx.compose.foundation.layout.PaddingValues(L1.e_2(0f))
        if (isVertical) {
            androidx.compose.foundation.lazy.LazyColumn(
                listModifier, listState, padding, reverseLayout,
                verticalArrangement as? androidx.compose.foundation.layout.Arrangement.Vertical ?: androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment as? androidx.compose.ui.Alignment.Horizontal ?: androidx.compose.ui.Alignment.Start,
                flingBehavior as? androidx.compose.foundation.gestures.FlingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                userScrollEnabled, content,
            )
        } else {
            androidx.compose.foundation.lazy.LazyRow(
                listModifier, listState, padding, reverseLayout,
                horizontalArrangement as? androidx.compose.foundation.layout.Arrangement.Horizontal ?: androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment as? androidx.compose.ui.Alignment.Vertical ?: androidx.compose.ui.Alignment.Top,
                flingBehavior as? androidx.compose.foundation.gestures.FlingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                userScrollEnabled, content,
            )
        }
    }

    /** The id of the app resource named [name] of [type], or null when there is none. */
    @JvmStatic
    fun q0(context: Context, name: String, type: com.dorbelia.core.models.ResourceTypeEnum): Int? {
        val id = context.resources.getIdentifier(name, type.typeName, context.packageName)
        return if (id == 0) null else id
    }

    /**
     * A genre shelf's page (bookshelf.ui.BookshelfPageContent restarts it): back ([onBack]), the [title] (else the
     * [shelf]'s fallback title), and each book of [covers] as a clickable row whose tap hands the book to [onSelect]
     * while [enabled]. The other values are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun m(
        shelf: com.dorbelia.core.models.GenreShelf, viewModel: app.library.viewmodel.SearchViewModel, uiState: D0.a0_2,
        filterState: app.ui.state.ErrorState, sortState: app.ui.state.ErrorState, onSelect: Function1<*, *>,
        searchState: app.ui.state.ErrorState, loadingState: app.ui.state.ErrorState, enabled: Boolean, title: String?,
        navController: androidx.navigation.NavHostController, sheetState: B0.f0_2, covers: Map<*, *>, selection: Pair<*, *>?, showHeader: Boolean,
        community: app.firebase.FirebaseProject, expanded: Boolean, flow: Sb.h_2<*>, loading: Boolean, onAction: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
        onBack: Function0<*>, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        androidx.compose.foundation.layout.Column {
            emitNode("button", null, "onClick" to { onBack(); Unit }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close))
            }
            androidx.compose.material3.Text(title ?: shelf.fallbackTitle)
            for (book in covers.values) {
                val name = (book as? com.dorbelia.core.models.PreviewBook)?.title ?: book.toString()
                emitNode("button", null, "onClick" to { if (enabled) (onSelect as (Any?) -> Any?)(book); Unit }) {
                    androidx.compose.material3.Text(name)
                }
            }
        }
    }

    /** The error of a paper-book search (title and message string ids) as the dialog's pair, or null when a book was found. */
    @JvmStatic
    fun b0(result: app.booksearch.ui.SearchResult): Pair<Int, Int>? = result.error?.let { Pair(it.first, it.second) }

    /** How many of the group's opened books the member [uid] has opened. */
    @JvmStatic
    fun X(uid: String, openedBooks: List<com.dorbelia.core.models.OpenedBookData>): Int =
        openedBooks.count { book -> book.openedBy.any { it.first == uid } }

    /** A GetPublicKeyCredentialDomException of [error] with [message], caused by [cause]. */
    @JvmStatic
    fun E(error: androidx.credentials.exceptions.domerrors.DomError, message: String?, cause: Throwable?): Any =
        androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException(error, message).also { it.initCause(cause) }

    /**
     * A message dialog: the text of string [text] (0: none) over an OK button; the button and a
     * dismiss both call [onDismiss]. BridaNo's offline dialog and the reader's notice use it.
     */
    @JvmStatic
    @JvmOverloads
    fun p(onDismiss: () -> Any?, icon: Int = 0, text: Int = 0, p3: Boolean = false, composer: Any? = null,
          changed: Int = 0, default: Int = 0) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            if (text != 0) androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text))
            androidx.compose.material3.TextButton({ onDismiss() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
        }
    }

    /**
     * One audiobook bookmark: its time in the book; a click runs [onClick] (play from there), the
     * edit button hands the bookmark to [onEdit] and the remove button to [onRemove].
     */
    @JvmStatic
    fun c(bookmark: com.dorbelia.core.models.AudioBookmark, onEdit: Function2<*, *, *>, onRemove: Function1<*, *>,
          onClick: Function0<*>, composer: Any? = null, changed: Int = 0) {
        @Suppress("UNCHECKED_CAST")
        val edit = onEdit as (Any?, Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val remove = onRemove as (Any?) -> Any?
        val seconds = bookmark.timestampMs / 1000
        val time = String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
            androidx.compose.material3.TextButton({ onClick() }) { androidx.compose.material3.Text(time) }
            androidx.compose.material3.IconButton({ edit(bookmark, time) }) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(2131231118), "edit")
            }
            androidx.compose.material3.IconButton({ remove(bookmark) }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Delete, "remove")
            }
        }
    }

    /**
     * The avatar picture of [avatar] in a [shape] (a circle by default) of [size] dp, framed when
     * [bordered]; [highlighted] lifts it off the background. Only an [enabled] avatar reads as
     * one that can be tapped.
     */
    @JvmStatic
    @JvmOverloads
    fun g(highlighted: Boolean = false, avatar: com.dorbelia.core.models.Avatar, size: Number, bordered: Boolean,
          enabled: Boolean, shape: v0.e_2? = null, composer: Composer? = null, changed: Int = 0, default: Int = 0) {
        androidx.compose.material.Surface(
            modifier = Modifier.size(size.toFloat().dp),
            shape = if (default and 32 != 0 || shape == null) v0.f_2.a else shape,
            elevation = if (highlighted) 15.dp else 0.dp,
        ) {
            emitNode(
                "image", null,
                "contentDescription" to "avatar ${avatar.id}",
                "bordered" to bordered,
                "enabled" to enabled,
            )
        }
    }

    /**
     * A blank top gap of [size] dp above a screen's content: as wide as the screen when
     * [fillWidth], as tall as the space left when [fillHeight] (AvatarFlagLambda restarts it).
     */
    @JvmStatic
    @JvmOverloads
    fun b(size: Number, fillWidth: Boolean, fillHeight: Boolean, composer: Any? = null, changed: Int = 0) {
        var modifier: Modifier = Modifier.height(size.toFloat().dp)
        if (fillWidth) modifier = modifier.fillMaxWidth()
        if (fillHeight) modifier = modifier.fillMaxHeight()
        androidx.compose.foundation.layout.Spacer(modifier)
    }

    /**
     * Asks to go on with the app's Firebase [project]: its region code, a confirm button
     * ([onConfirm]) and a dismiss button ([onDismiss], also called when the dialog is dismissed).
     */
    @JvmStatic
    fun z(onDismiss: () -> Any?, onConfirm: () -> Any?, project: app.firebase.FirebaseProject, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            androidx.compose.material3.Text(project.region.uppercase())
            androidx.compose.material3.TextButton({ onConfirm() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
            androidx.compose.material3.TextButton({ onDismiss() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        }
    }

    /**
     * The group description editor: a field seeded with [description] (under [label] when given);
     * saving sends the new text through [setGroupData] and goes [onBack], as the back button does
     * without saving.
     */
    @JvmStatic
    @JvmOverloads
    fun l(onBack: () -> Unit, setGroupData: suspend (com.dorbelia.core.models.SetGroupData) -> Any?, label: String?,
          group: com.dorbelia.core.models.Group, description: String?, composer: Any? = null, changed: Int = 0) {
        val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(description.orEmpty()) }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        androidx.compose.foundation.layout.Column {
            label?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material.OutlinedTextField(text.value, { text.value = it })
            androidx.compose.material3.TextButton({
                scope.launch {
                    setGroupData(com.dorbelia.core.models.SetGroupData(group.id, description = text.value, origin = group.origin))
                    onBack()
                }
            }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
            androidx.compose.material3.TextButton({ onBack() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        }
    }

    /**
     * A stats bar: [text] and its [count] in [color], bold when [highlighted]; bit 1 of [default]
     * takes the plain Modifier (StatsBarContent restarts it).
     */
    @JvmStatic
    fun k(modifier: Modifier?, text: String, count: Int, highlighted: Boolean, color: Long, composer: Any?, changed: Int, default: Int) {
        androidx.compose.foundation.layout.Row(if (default and 1 != 0 || modifier == null) Modifier else modifier) {
            androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color(color),
                fontWeight = if (highlighted) androidx.compose.ui.text.font.FontWeight.Bold else null)
            androidx.compose.material3.Text("$count", color = androidx.compose.ui.graphics.Color(color))
        }
    }

    /** The interval sheet's row for [interval]: its [label], tapped ([onClick]) while [enabled] (StatIntervalContent2 restarts it). */
    @JvmStatic
    fun r(changed: Int, composer: Any?, interval: com.dorbelia.core.models.StatIntervalOption, label: String, onClick: () -> Any?, enabled: Boolean) {
        androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text(label) }
    }

    /**
     * The avatar's layers, drawn in the order AvatarFrame gives them (AvatarSpacingLambda restarts each): h the
     * long hair behind the head, f the head and body, i the hair in front, e the glasses; each an image of
     * [size] dp described by the parts of [avatar] it shows.
     */
    @JvmStatic
    @JvmOverloads
    fun h(avatar: com.dorbelia.core.models.Avatar, size: Float, composer: Any? = null, changed: Int = 0) =
        avatarLayer(size, "hair ${avatar.hair.id} back ${avatar.hair.color}")

    @JvmStatic
    @JvmOverloads
    fun f(avatar: com.dorbelia.core.models.Avatar, size: Float, composer: Any? = null, changed: Int = 0) =
        avatarLayer(size, "face ${avatar.face.id} skin ${avatar.skin.skinTone} body ${avatar.body.color}")

    @JvmStatic
    @JvmOverloads
    fun i(avatar: com.dorbelia.core.models.Avatar, size: Float, composer: Any? = null, changed: Int = 0) =
        avatarLayer(size, "hair ${avatar.hair.id} ${avatar.hair.style.value} ${avatar.hair.color}")

    @JvmStatic
    @JvmOverloads
    fun e(avatar: com.dorbelia.core.models.Avatar, size: Float, composer: Any? = null, changed: Int = 0) =
        avatarLayer(size, "glasses ${avatar.accessories.glasses.id}")

    private fun avatarLayer(size: Float, description: String) =
        emitNode("image", Modifier.size(size.dp), "contentDescription" to description)

    /**
     * An avatar with a name (AvatarDetailLambda restarts it; the group and profile headers call it): the picture
     * of [avatar] at [size] dp in [shape] (g), then [title] and [subtitle] under it. The four flags are not drawn.
     */
    @JvmStatic
    @JvmOverloads
    fun d(avatar: com.dorbelia.core.models.Avatar, size: Number, title: String?, subtitle: String?, flag1: Boolean = false,
          flag2: Boolean = false, shape: v0.e_2? = null, flag3: Boolean = false, flag4: Boolean = false,
          composer: Any? = null, changed: Int = 0, default: Int = 0) {
        androidx.compose.foundation.layout.Column {
            g(false, avatar, size, false, true, shape)
            if (title != null) androidx.compose.material.Text(title)
            if (subtitle != null) androidx.compose.material.Text(subtitle)
        }
    }

    /**
     * Opens Android System WebView's store page (app.main.WebViewAction mode 1, the WebView dialog's update button); throws
     * ActivityNotFoundException when no app can show it, which the caller catches.
     */
    @JvmStatic
    fun h0(context: android.content.Context) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.google.android.webview"))
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Checks the installed WebView again (app.main.WebViewAction mode 2): hands [onResult] whether it is older than version
     * 52, as app.main.WebViewVersionCheck judges it (false when there is none or its version can't be read).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g0(context: android.content.Context, options: Any?, onResult: Function1<Any?, Any?>) {
        val major = androidx.webkit.WebViewCompat.getCurrentWebViewPackage(context)?.versionName
            ?.substringBefore('.')?.toIntOrNull()
        onResult(major != null && major < 52)
    }

    // Group and community screen composables of another decompilation (their restart lambdas in app.groups.ui call them):
    // each draws the values it is given as plain text and hands its callbacks to buttons.

    /** [text] as a button that runs [onClick] (the group composables' actions). */
    private fun action(text: String, onClick: () -> Any?, enabled: Boolean = true) =
        androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text(text) }

    /** A content slot (a composable lambda of the composer and its flags) drawn in place. */
    private fun slot(content: Function2<*, *, *>?) {
        @Suppress("UNCHECKED_CAST")
        (content as ((Any?, Any?) -> Any?)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /** The group's totals: readers, time read (minutes) and stars, then a row a member ([onPerson] gets the tapped one). */
    private fun groupStats(stats: com.dorbelia.core.models.GroupStats?, onPerson: ((Any?) -> Any?)?) {
        if (stats == null) return
        androidx.compose.material3.Text("${stats.total.readers}")
        androidx.compose.material3.Text("${stats.total.readTime / 60}")
        androidx.compose.material3.Text("${stats.total.stars}")
        stats.persons.forEach { person ->
            action("${person.displayName.ifEmpty { person.name }} ${person.secondsRead / 60}", { onPerson?.invoke(person) })
        }
    }

    /**
     * A group's screen (GroupScreenContent restarts it): the group's name and description and its organization's name,
     * the [trailing] slot, the group's stats actions ([onAction] gets the group, [onBooksAction] and [onGroupAction]
     * too), back ([onBack]), close ([onClose]) and retry ([onRetry]); the buttons only while [enabled].
     */
    @JvmStatic
    fun y(group: com.dorbelia.core.models.Group?, organization: com.dorbelia.core.models.Organization?, onBack: () -> Any?,
          onClose: () -> Any?, viewModel: Any?, scope: Any?, onAction: (Any?) -> Any?, screenState: Any?, sheetState: Any?,
          onNavigation: (Any?) -> Any?, onBooksAction: (Any?) -> Any?, onMemberSelected: (Any?) -> Any?,
          trailing: Function2<*, *, *>?, onRetry: () -> Any?, project: app.firebase.FirebaseProject?, extras: Map<*, *>?,
          enabled: Boolean, onGroupAction: (Any?) -> Any?, composer: Any?, changed: Int, changed1: Int) {
        androidx.compose.foundation.layout.Column {
            action("back", onBack)
            group?.let { androidx.compose.material3.Text(it.name); it.description?.let { d -> androidx.compose.material3.Text(d) } }
            organization?.let { androidx.compose.material3.Text(it.name) }
            slot(trailing)
            if (group != null) {
                action("group", { onAction(group) }, enabled)
                action("books", { onBooksAction(group) }, enabled)
                action("members", { onMemberSelected(group) }, enabled)
                action("settings", { onGroupAction(group) }, enabled)
            }
            action("retry", onRetry)
            action("close", onClose)
        }
    }

    /**
     * A group's stats header (GroupStatsContent restarts it): [avatar], [name], [description], the join [code],
     * [count] of [limit] members, the [stats] (a member tapped goes to [onSelect]); sorting ([onSortChange] gets
     * [index]), [onToggle] ([showLabels] flipped) and [onRefresh] while [enabled], then the [content] slot.
     */
    @JvmStatic
    fun w(name: String?, description: String?, code: String?, count: Int, limit: Int, index: Int, showLabels: Boolean,
          onSelect: (Any?) -> Any?, avatar: com.dorbelia.core.models.Avatar?, stats: com.dorbelia.core.models.GroupStats?,
          onSortChange: (Any?) -> Any?, enabled: Boolean, onToggle: (Any?) -> Any?, onRefresh: (Any?) -> Any?,
          content: Function2<*, *, *>?, composer: Any?, changed: Int, changed1: Int, default: Int) {
        androidx.compose.foundation.layout.Column {
            avatar?.let { g(false, it, 40, false, enabled) }
            name?.let { androidx.compose.material3.Text(it) }
            description?.let { androidx.compose.material3.Text(it) }
            code?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material3.Text("$count/$limit")
            groupStats(stats, onSelect)
            action("sort", { onSortChange(index) }, enabled)
            action("labels", { onToggle(!showLabels) }, enabled)
            action("refresh", { onRefresh(stats) }, enabled)
            slot(content)
        }
    }

    /** A stats row of three counts in [modifier] (plain when bit 0 of [default]); ItemStatsAction restarts it. */
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier?, first: Int, second: Int, third: Int, flag: Boolean,
          composer: Any? = null, changed: Int = 0, default: Int = 0) {
        androidx.compose.foundation.layout.Row(if (default and 1 != 0 || modifier == null) Modifier else modifier) {
            androidx.compose.material3.Text("$first")
            androidx.compose.material3.Text("$second")
            androidx.compose.material3.Text("$third")
        }
    }

    /**
     * The group's member stats (ProfileContent restarts it; the kept GroupStatsItem passes the same values to the restart
     * lambda's name): the [stats], each member with pin ([onPin]; [pinStudent] gets the member's uid) or unpin ([onUnpin]) as
     * [pinned] says, and remove ([onRemove]) for an [isAdmin]; [items] labelled from [values]; while [confirming],
     * confirm hands the stats and values to [onConfirm].
     */
    @JvmStatic
    fun j(stats: com.dorbelia.core.models.GroupStats?, pinned: Map<*, *>?, pinStudent: (Any?) -> Any?, items: List<*>?,
          onPin: (Any?) -> Any?, isAdmin: Boolean, onUnpin: (Any?) -> Any?, values: Map<*, *>?, onRemove: (Any?) -> Any?,
          onConfirm: Function2<*, *, *>, project: app.firebase.FirebaseProject?, confirming: Boolean,
          composer: Any?, changed: Int, changed1: Int) {
        @Suppress("UNCHECKED_CAST")
        val confirm = onConfirm as (Any?, Any?) -> Any?
        androidx.compose.foundation.layout.Column {
            groupStats(stats, null)
            stats?.persons.orEmpty().forEach { person ->
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.Text(person.displayName.ifEmpty { person.name })
                    if (pinned?.containsKey(person.uid) == true) action("unpin", { onUnpin(person) })
                    else action("pin", { pinStudent(person.uid); onPin(person) })
                    if (isAdmin) action("remove", { onRemove(person) })
                }
            }
            items.orEmpty().forEach { item -> androidx.compose.material3.Text("${values?.get(item) ?: item}") }
            if (confirming) action(androidx.compose.ui.res.stringResource(android.R.string.ok), { confirm(stats, values) })
        }
    }

    /**
     * The stats interval sheet (StatIntervalContent restarts it): [title], each of [items] labelled from [labels]
     * (the chosen one goes to [onSelect]), the [content] slot, confirm ([onConfirm] gets [option]) and cancel
     * ([onCancel]; [onDismiss] too); the buttons only while [enabled] and not [loading].
     */
    @JvmStatic
    fun A(option: com.dorbelia.core.models.StatIntervalOption?, title: String?, onDismiss: () -> Any?, items: List<*>?,
          state: Any?, values: Map<*, *>?, expanded: Boolean, onSelect: (Any?) -> Any?, enabled: Boolean,
          onConfirm: (Any?) -> Any?, onCancel: (Any?) -> Any?, labels: Map<*, *>?, onChange: (Any?) -> Any?,
          content: Function2<*, *, *>?, loading: Boolean, composer: Any?, changed: Int, changed1: Int) {
        val on = enabled && !loading
        androidx.compose.foundation.layout.Column {
            title?.let { androidx.compose.material3.Text(it) }
            items.orEmpty().forEach { item -> action("${labels?.get(item) ?: (item as? com.dorbelia.core.models.StatIntervalOption)?.value ?: item}", { onSelect(item) }, on) }
            slot(content)
            action(androidx.compose.ui.res.stringResource(android.R.string.ok), { onConfirm(option) }, on)
            action(androidx.compose.ui.res.stringResource(android.R.string.cancel), { onCancel(option); onDismiss() })
        }
    }

    /**
     * The group's stats list (GroupStatsContent2 restarts s and x, the two layouts of one list): the [stats] (a member
     * tapped goes to [onReading]), [items] labelled from [labels] (tapped: [onLabel]), [tags] ([onInterval]), the
     * [content] slot; [entries], [counts] and [onIntervalOption] as values.
     */
    @JvmStatic
    fun s(changed: Int, changed1: Int, composer: Any?, stats: com.dorbelia.core.models.GroupStats?, items: List<*>?,
          tags: List<*>?, entries: List<*>?, counts: Map<*, *>?, labels: Map<*, *>?, onLabel: (Any?) -> Any?,
          onInterval: (Any?) -> Any?, onReading: (Any?) -> Any?, onIntervalOption: (Any?) -> Any?,
          content: Function2<*, *, *>?, enabled: Boolean, expanded: Boolean) {
        androidx.compose.foundation.layout.Column {
            groupStats(stats, onReading)
            items.orEmpty().forEach { item -> action("${labels?.get(item) ?: item} ${counts?.get(item) ?: ""}", { onLabel(item) }, enabled) }
            tags.orEmpty().forEach { tag -> action("$tag", { onInterval(tag) }, enabled) }
            entries.orEmpty().forEach { entry -> action("$entry", { onIntervalOption(entry) }, enabled) }
            slot(content)
        }
    }

    @JvmStatic
    fun x(changed: Int, changed1: Int, composer: Any?, stats: com.dorbelia.core.models.GroupStats?, items: List<*>?,
          tags: List<*>?, entries: List<*>?, counts: Map<*, *>?, labels: Map<*, *>?, onLabel: (Any?) -> Any?,
          onInterval: (Any?) -> Any?, onReading: (Any?) -> Any?, onIntervalOption: (Any?) -> Any?,
          content: Function2<*, *, *>?, enabled: Boolean, expanded: Boolean) =
        androidx.compose.foundation.layout.Row {
            s(changed, changed1, composer, stats, items, tags, entries, counts, labels, onLabel, onInterval, onReading,
                onIntervalOption, content, enabled, expanded)
        }

    /**
     * A member's avatar card (AvatarContent restarts it): the [avatar] at [width] dp (tapped while [enabled]: [onUnlock]
     * gets it), [name], [label] and [caption]; a switch [isAdmin] whose change goes to [onAdmin]. [height] and
     * [paddingTop] only place it.
     */
    @JvmStatic
    fun u(name: String?, label: String?, caption: String?, width: Int, height: Int, paddingTop: Int,
          avatar: com.dorbelia.core.models.Avatar, enabled: Boolean, onUnlock: (Any?) -> Any?, isAdmin: Boolean,
          onAdmin: (Any?) -> Any?, composer: Any?, changed: Int, changed1: Int, default: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Box(Modifier.clickable(enabled = enabled) { onUnlock(avatar) }) {
                g(false, avatar, width, false, enabled)
            }
            name?.let { androidx.compose.material3.Text(it) }
            label?.let { androidx.compose.material3.Text(it) }
            caption?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material.Switch(isAdmin, { onAdmin(it) })
        }
    }

    /**
     * IntSlotContent's first chip: a selectable button showing [value]; a click runs [onClick] unless it
     * is already [selected] (as GroupOverviewKt.IntervalChip, its sibling kind).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun B(changed: Int, value: Int, composer: Any?, onClick: Function0<*>, selected: Boolean) {
        androidx.compose.runtime.emitNode("button", null, "text" to value.toString(), "selected" to selected,
            "onClick" to { if (!selected) onClick() })
    }

    /**
     * The stat label chips (app.ui.screens.ActionLambda4 kind 2): one chip per [StatLabel][app.group.StatLabel] in its
     * order (name, Lix average, words a minute, total minutes), each running its own click, the [selected] one marked.
     * The [rows], [flag] and [project] are taken and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun t(selected: app.group.StatLabel?, onName: Function0<*>, onLix: Function0<*>, onWordsPerMinute: Function0<*>,
          onTotalMinutes: Function0<*>, rows: List<*>?, flag: Boolean, project: app.firebase.FirebaseProject?,
          composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            app.groups.ui.IntervalChip(2131953158, { onName() }, selected == app.group.StatLabel.Name)
            androidx.compose.material3.TextButton({ onLix() }) {
                androidx.compose.material3.Text(if (selected == app.group.StatLabel.LixAvg) "[Lix]" else "Lix")
            }
            app.groups.ui.IntervalChip(2131953298, { onWordsPerMinute() }, selected == app.group.StatLabel.WordPrMin)
            app.groups.ui.IntervalChip(2131952748, { onTotalMinutes() }, selected == app.group.StatLabel.TotalMin)
        }
    }
}
