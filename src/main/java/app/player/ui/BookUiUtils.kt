package app.player.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.State
import androidx.compose.ui.window.Dialog
import com.dorbelia.core.models.MyListBook

/** Composables of the book screens that R8 gathered in one class. */
object BookUiUtils {

    /**
     * The ISBN search screen: the [query] typed so far (edits go to [onQueryChange]), the message
     * that [state] holds when set, the [book] found with a button that opens it ([onSelect]), and
     * buttons to My list ([onMyList]) and back ([onBack]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun IsbnSearchContent(
        onQueryChange: Function1<*, *>, onBack: Function0<*>, onSelect: Function1<*, *>, onMyList: Function0<*>,
        query: String, state: Any?, book: MyListBook?, composer: Any?, changed: Int, defaults: Int,
    ) {
        Column {
            TextField(query, { (onQueryChange as (Any?) -> Any?)(it) }, label = { Text("ISBN") })
            (state as? State<*>)?.value?.let { Text(it.toString()) }
            if (book != null) {
                Text(book.title)
                TextButton(onClick = { (onSelect as (Any?) -> Any?)(book) }) { Text("Open") }
            }
            TextButton(onClick = { onMyList() }) { Text("My list") }
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
    }

    /** The screens' error message (app.ui.errors.ErrorMessageHandler) under R8's host class. */
    @JvmStatic
    fun ErrorMessageHandler(errorState: Any?, composer: Any?, changed: Int) =
        app.ui.errors.ErrorMessageHandler(errorState, composer, changed)

    /** While [shown] holds true, a dialog with the video at [url]; closing it sets [shown] to false. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VideoPopup(shown: D0.a0_2, url: String, composer: Any?, changed: Int) {
        if (shown.value == true) {
            Dialog(onDismissRequest = { shown.value = false }) {
                Column {
                    Text(url)
                    TextButton(onClick = { shown.value = false }) { Text("Close") }
                }
            }
        }
    }

    /** A dialog with [title], [message] and, when given, [detail]; its close button and a tap outside call [onDismiss]. */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun ActionDialogButtons(onDismiss: Function0<*>, title: String, message: String, detail: String? = null,
                            composer: Any? = null, changed: Int = 0, defaults: Int = 0) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                Text(title)
                Text(message)
                if (detail != null) Text(detail)
                TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close)) }
            }
        }
    }

    /** The alert of the same four values that [ActionDialogButtons] shows (TextLambda's other kind). */
    @JvmStatic
    fun AlertDialogContent(onDismiss: Function0<*>, title: String, message: String, detail: String?, composer: Any?, changed: Int, defaults: Int) =
        ActionDialogButtons(onDismiss, title, message, detail)

    /** What a book stack shows for one of its items: a book's title, else the item itself. */
    private fun itemLabel(item: Any?): String = (item as? com.dorbelia.core.models.BaseBook)?.title ?: item.toString()

    /** The [items] one under another, each a button that hands it to [onItemClick]; [showCount] adds how many there are. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BookStackColumn(spacingStart: Float, spacingEnd: Float, items: List<*>, onItemClick: Function1<*, *>, showTitle: Boolean, showCount: Boolean,
                        composer: Any?, changed: Int) {
        Column {
            if (showCount) Text(items.size.toString())
            for (item in items) {
                TextButton(onClick = { (onItemClick as (Any?) -> Any?)(item) }) { if (showTitle) Text(itemLabel(item)) }
            }
        }
    }

    /** A theme shelf's [books] over its [background] while [visible]: each book a button for [onClick], and a retry button ([onRetry]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BookStackBackground(modifier: Q0.p_2, books: List<*>, background: com.dorbelia.core.models.ThemeBackground, spacing: Float,
                            onClick: Function1<*, *>, onRetry: Function0<*>, visible: Boolean, composer: Any?, changed: Int) {
        if (!visible) return
        Column(modifier as androidx.compose.ui.Modifier) {
            for (book in books) TextButton(onClick = { (onClick as (Any?) -> Any?)(book) }) { Text(itemLabel(book)) }
            TextButton(onClick = { onRetry() }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.empty_state_retry)) }
        }
    }

    /** The first three of [shelves] fanned out: each a button that hands it to [onAction]; [expanded] shows them all. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ThreeBookFan(width: Float, height: Float, shelves: List<*>, onAction: Function1<*, *>, expanded: Boolean, composer: Any?, changed: Int) =
        BookStackColumn(width, height, if (expanded) shelves else shelves.take(3), onAction, true, false, composer, changed)

    /** [shelves] stacked: each a button that hands it to [onAction]; [expanded] shows them all, else the first. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AnimatedBookStack(width: Float, height: Float, shelves: List<*>, onAction: Function1<*, *>, expanded: Boolean, composer: Any?, changed: Int) =
        BookStackColumn(width, height, if (expanded) shelves else shelves.take(1), onAction, true, false, composer, changed)
    /**
     * The player's row for [player]'s book (ThemedContentLambda restarts it): while [visible], the time
     * from [startMillis] to [endMillis]; buttons for [leading] (back), [onClick] (play or pause, [shown]
     * telling which) and [trailing] (forward).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BookCoverItem(
        player: app.reader.AudioBookPlayer, onSeek: Function1<*, *>, visible: Boolean, onClick: Function0<*>, startMillis: Long,
        endMillis: Long, leading: Function0<*>, trailing: Function0<*>, modifier: androidx.compose.ui.Modifier, shown: Boolean,
        composer: Any?, changed: Int,
    ) {
        androidx.compose.runtime.emitNode("column", modifier) {
            if (visible) Text("${startMillis / 1000} s / ${endMillis / 1000} s")
            androidx.compose.foundation.layout.Row {
                TextButton(onClick = { leading() }) { Text("Back") }
                TextButton(onClick = { onClick() }) { Text(if (shown) "Pause" else "Play") }
                TextButton(onClick = { trailing() }) { Text("Forward") }
            }
        }
    }

    /** Counts the number that [state] holds down to zero, one a second (ReaderLoadContinuation resumes it). */
    @JvmStatic
    suspend fun decreaseToZero(state: D0.a0_2?) {
        val s = state ?: return
        while (true) {
            val v = s.value as? Number ?: return
            if (v.toLong() <= 0L) return
            kotlinx.coroutines.delay(1000)
            s.value = if (v is Int) v - 1 else v.toLong() - 1
        }
    }
    /** The pager's page dots (MultiCaseContentLambda case 0): one dot per page of [pageCount]; the scope is for scrolling. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PagerDots(modifier: androidx.compose.ui.Modifier?, scope: kotlinx.coroutines.CoroutineScope?, pageCount: Int?, composer: Any?,
                  changed: Int, defaults: Int) {
        androidx.compose.runtime.emitNode("row", modifier) {
            repeat(pageCount ?: 0) { androidx.compose.runtime.emitNode("text", null, "text" to "\u2022") }
        }
    }

    /**
     * The audio player sheet's row: its length ([durationMillis] as minutes and seconds) and [badge] when
     * given; a click runs [onClick] while [enabled]; the buttons run [leading], [trailing], [content],
     * [extra] and [fallback]. [header] and [footer] are told whether the row is [checked].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun AudioPlayerSheetContent(
        enabled: Boolean, onClick: Function0<*>, onLongClick: Function0<*>, durationMillis: Long, badge: Int?, weight: Float,
        leading: Function0<*>, trailing: Function0<*>, header: Function1<*, *>, footer: Function1<*, *>, content: Function0<*>,
        extra: Function0<*>, fallback: Function0<*>, checked: Boolean, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            val seconds = durationMillis / 1000
            TextButton(onClick = { onClick() }, enabled = enabled) { Text("%d:%02d".format(seconds / 60, seconds % 60)) }
            if (badge != null) Text(badge.toString())
            listOf("Previous" to leading, "Next" to trailing, "Play" to content, "More" to extra, "Back" to fallback).forEach { (label, action) ->
                TextButton(onClick = { action() }) { Text(label) }
            }
            TextButton(onClick = { (header as (Any?) -> Any?)(!checked); (footer as (Any?) -> Any?)(!checked) }) { Text(if (checked) "On" else "Off") }
        }
    }

    /**
     * The audiobook player's sheet (`app.ui.screens.ScreenContentLambda7` restarts it): the loan's title, the
     * offline copy's state and progress, the lines of [first] and [second], and a button that runs [onClose].
     * The one-value callbacks and the two suspend blocks take values that no caller shows; they stay unrun.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AudioBookPlayerSheet(
        player: app.reader.AudioBookPlayer, onSpeed: Function1<*, *>, onSleep: Function1<*, *>, onClose: Function0<*>,
        download: com.dorbelia.core.models.AudioBookDownloadStatus, onChapter: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier?, first: List<*>, second: List<*>, onBookmark: Any?, onSeek: Function1<*, *>,
        onDownload: Any?, expanded: Boolean, composer: Any?, changed: Int, changed1: Int,
    ) {
        Column(modifier = modifier ?: androidx.compose.ui.Modifier) {
            Text(player.loan.title)
            Text("${download.state.name} ${(download.progress * 100).toInt()}%")
            first.forEach { Text(it.toString()) }
            second.forEach { Text(it.toString()) }
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    }

    /** Whether [text] is a valid ISBN-10 or ISBN-13 (the app's check, `app.util.isValidIsbn`). */
    @JvmStatic
    fun isValidIsbn(text: String): Boolean = app.util.isValidIsbn(text)

    /**
     * A swipe-dismissable list item: [title], [subtitle], its [tags] and the time from [startMillis] to
     * [endMillis] (minutes); a click runs [onClick] while [enabled], its remove button [onLongClick], its
     * first button [leading]; [state] is told the item is dismissed.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SwipeDismissItem(
        state: Function1<*, *>, enabled: Boolean, startMillis: Long, endMillis: Long, onClick: Function0<*>, onLongClick: Function0<*>,
        title: String?, subtitle: String?, modifier: androidx.compose.ui.Modifier?, tags: List<*>?, leading: Function0<*>?, selected: Boolean,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            TextButton(onClick = { onClick() }, enabled = enabled) { Text(title ?: "") }
            if (subtitle != null) Text(subtitle)
            if (!tags.isNullOrEmpty()) Text(tags.joinToString())
            Text("${(endMillis - startMillis) / 60000} min")
            if (leading != null) TextButton(onClick = { leading() }) { Text("Open") }
            TextButton(onClick = { (state as (Any?) -> Any?)(true); onLongClick() }) { Text("Remove") }
        }
    }

    /**
     * A drag moved by [delta] pixels: both ends of the dragged band, [start] and [end] (Dp states), move by it in
     * dp at [density] (as AppHelpers.shiftRangeBounds moves a band).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateDragOffset(density: ui.unit.Density, start: androidx.compose.runtime.MutableState<*>,
                         end: androidx.compose.runtime.MutableState<*>, delta: Float) {
        val deltaDp = delta / density.density
        (start as androidx.compose.runtime.MutableState<Any?>).value = L1.e_2(((start.value as? L1.e_2)?.value ?: 0f) + deltaDp)
        (end as androidx.compose.runtime.MutableState<Any?>).value = L1.e_2(((end.value as? L1.e_2)?.value ?: 0f) + deltaDp)
    }

    /** A view that opens and closes: a switch showing [expanded]; a flip hands the new value to [onExpandedChange] (AvatarRenderLambda kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ExpandableViewHost(onExpandedChange: Function1<*, *>, expanded: Boolean, composer: Any?, changed: Int) =
        app.controls.SwitchIndicator({ (onExpandedChange as (Any?) -> Any?)(it) }, expanded)

    /** The button to the settings screen (SectionDispatcher kind 16): a tap calls [onSettings]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GoToSettingsScreen(onSettings: Function0<*>, composer: Any?, changed: Int) {
        TextButton(onClick = { onSettings() }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.settings)) }
    }

    /** The reader's navigation state ([data]) with the page's read count ([readChars], -1 when none): its wordCount. */
    @JvmStatic
    fun updateDisplayOptions(data: io.reactivex.rxjava3.subjects.BehaviorSubject<app.reader.PageStatsData>, readChars: Int) {
        data.onNext((data.value ?: app.reader.PageStatsData(null, null, null, null)).copy(wordCount = readChars))
    }

    /**
     * A player sheet's list (app.audiobook.ui.DownloadStatusContent2's bookmarks and chapters), shown while [sheetValue]
     * is not Hidden: a header with the icon [icon] (described by [description]) and a back button ([onBack]), then the
     * rows that [content] adds to a lazy list, or, while [isEmpty], the [emptyTitle] and [emptySubtitle] texts.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BottomSheetLayout(sheetValue: B0.i2, isEmpty: Boolean, icon: Int, description: Int, emptyTitle: Int, emptySubtitle: Int,
                          onBack: Function0<*>, content: Function1<androidx.compose.foundation.lazy.LazyListScope, *>) {
        if (sheetValue == B0.i2.Hidden) return
        Column {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), androidx.compose.ui.res.stringResource(description))
                TextButton(onClick = { onBack() }) { Text("Back") }
            }
            if (isEmpty) {
                Text(androidx.compose.ui.res.stringResource(emptyTitle))
                Text(androidx.compose.ui.res.stringResource(emptySubtitle))
            } else {
                androidx.compose.foundation.lazy.LazyColumn { content(this) }
            }
        }
    }
}
