package app.ui.compose

import app.dorbelia.prefs.Optional
import app.reader.ReaderViewState
import com.dorbelia.core.models.BookBite
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Stat
import io.reactivex.rxjava3.subjects.BehaviorSubject
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.ThemeBookshelf

/** The reader-state update in the form decompiled callers call it. */
object UiHelpersKt {
    /** transformDistinctFlow(ref, mapper) in the form Java callers call it (UserAvatarMapper). */
    @JvmStatic
    fun transformDistinctFlow(ref: com.google.firebase.firestore.DocumentReference, mapper: Function<Any?>): Hb.e_2<Optional<Any>> =
        app.ui.compose.transformDistinctFlow(ref, mapper)

    /**
     * Publishes a copy of the reader's state; the values come in ReaderViewState's field order,
     * and each set bit of [mask] (bit 0 = totalPages ... bit 21 = progress) keeps that field.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `updateReaderSettings$default`(
        state: BehaviorSubject<ReaderViewState>,
        totalPages: Int?, currentPage: Int?, selectedNavigationItems: List<Any>?, isPrePaginated: Boolean?,
        minutesToNextChapter: Int?, minutesToNextBookBite: Int?, nextBookBite: BookBite?, todaysReading: Stat?,
        title: String?, nextChapterTitle: String?, contextAction: Any?, bookmarks: List<BookmarkV2>?,
        selection: Pair<String, String>?, selectedBookmark: Optional<Any>?, pageCalculationProgress: Double?,
        visibleContentRects: List<Any>?, visibleContentRectsWordCounts: List<Any>?, previousLocation: m7.a_2?,
        languages: List<*>?, showAudioPlayer: Boolean?, completedListenAndReadOnboarding: Boolean?, progress: Int?,
        mask: Int,
    ) {
        val s = state.value ?: ReaderViewState()
        fun set(bit: Int) = mask and (1 shl bit) == 0
        state.onNext(
            s.copy(
                totalPages = if (set(0)) totalPages ?: 0 else s.totalPages,
                currentPage = if (set(1)) currentPage ?: 0 else s.currentPage,
                selectedNavigationItems = if (set(2)) selectedNavigationItems.orEmpty() else s.selectedNavigationItems,
                isPrePaginated = if (set(3)) isPrePaginated ?: false else s.isPrePaginated,
                minutesToNextChapter = if (set(4)) minutesToNextChapter ?: -1 else s.minutesToNextChapter,
                minutesToNextBookBite = if (set(5)) minutesToNextBookBite else s.minutesToNextBookBite,
                nextBookBite = if (set(6)) nextBookBite else s.nextBookBite,
                todaysReading = if (set(7) && todaysReading != null) todaysReading else s.todaysReading,
                title = if (set(8)) title.orEmpty() else s.title,
                nextChapterTitle = if (set(9)) nextChapterTitle.orEmpty() else s.nextChapterTitle,
                contextAction = if (set(10) && contextAction != null) contextAction as app.navigation.LoginDestination else s.contextAction,
                bookmarks = if (set(11)) bookmarks.orEmpty() else s.bookmarks,
                selection = if (set(12) && selection != null) selection else s.selection,
                selectedBookmark = if (set(13)) selectedBookmark ?: Optional(null) else s.selectedBookmark,
                pageCalculationProgress = if (set(14)) pageCalculationProgress ?: 0.0 else s.pageCalculationProgress,
                visibleContentRects = if (set(15)) visibleContentRects.orEmpty() else s.visibleContentRects,
                visibleContentRectsWordCounts = if (set(16)) visibleContentRectsWordCounts.orEmpty() else s.visibleContentRectsWordCounts,
                previousLocation = if (set(17)) previousLocation else s.previousLocation,
                languages = if (set(18)) languages.orEmpty().filterNotNull() else s.languages,
                showAudioPlayer = if (set(19)) showAudioPlayer ?: false else s.showAudioPlayer,
                completedListenAndReadOnboarding = if (set(20)) completedListenAndReadOnboarding ?: false else s.completedListenAndReadOnboarding,
                progress = if (set(21)) progress ?: 0 else s.progress,
            )
        )
    }

    /** A future that [resolver] completes through its completer (CallbackToFutureAdapter.getFuture); a throwing resolver fails it. */
    @JvmStatic
    fun futureFrom(resolver: app.concurrent.Configurable): app.listenable.ListenableValue {
        val future = com.google.common.util.concurrent.SettableFuture.create<Any?>()
        try {
            resolver.onConfigure(app.concurrent.CameraCaptureRequester(future))
        } catch (e: Exception) {
            future.setException(e)
        }
        return app.listenable.ListenableValue.of(future)
    }

    /** A future already done with [value]. */
    @JvmStatic
    fun completedFuture(value: Any?): app.listenable.ListenableValue =
        app.listenable.ListenableValue.of(com.google.common.util.concurrent.Futures.immediateFuture(value))

    /**
     * The theme bookshelves in a pager under [pagerState]: a page shows the shelf's title and
     * description; a click hands the shelf to [onShelfClick]. [scope] and [onPageChange] are only
     * carried here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ThemeBookshelfPager(modifier: Q0.p_2, scope: Lc.e_2, bookshelves: ArrayList<*>, pagerState: s0.d_2,
                            onShelfClick: Function1<Any?, Any?>, onPageChange: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        HorizontalPager(pagerState, modifier) { page ->
            val shelf = bookshelves[page] as ThemeBookshelf
            Column(Modifier.clickable { onShelfClick(shelf) }) {
                Text(shelf.title)
                Text(shelf.description)
            }
        }
    }

    /** A dialog of [title] and [message] (else the strings [titleRes], [messageRes]); a tap calls [onClick], and so does closing it when [dismissible]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AlertDialogContent(onClick: Function0<*>, titleRes: Int, messageRes: Int, title: String?, message: String?,
                           dismissible: Boolean, flags: Int, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { if (dismissible) onClick.invoke() }) {
            SnackbarContent(onClick, titleRes, messageRes, title, message, flags, composer, changed, defaults)
        }
    }

    /** [title] and [message] (else the strings [titleRes], [messageRes]) in a block; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SnackbarContent(onClick: Function0<*>, titleRes: Int, messageRes: Int, title: String?, message: String?,
                        flags: Int, composer: Any?, changed: Int, defaults: Int) {
        Column(Modifier.clickable { onClick.invoke() }) {
            (title ?: titleRes.takeIf { it != 0 }?.let { androidx.compose.ui.res.stringResource(it) })?.let { Text(it) }
            (message ?: messageRes.takeIf { it != 0 }?.let { androidx.compose.ui.res.stringResource(it) })?.let { Text(it) }
        }
    }

    /** The dialog of [image], [title] and [text] with its button [label] (ComposeScreens.ConfirmDialog; TextFieldLambda's other kind). */
    @JvmStatic
    fun TitledImageDialog(onDismiss: Function0<*>, title: String, text: String, image: c1.b_2, label: String, composer: D0.o, changed: Int) =
        com.dorbelia.ui.ComposeScreens.ConfirmDialog(onDismiss, title, text, image, label, composer, changed)

    /** A book's actions in a sheet: its title, then three buttons, each handing the book to its callback. */
    @JvmStatic
    fun BookActionsSheet(onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, onThird: (Any?) -> Any?, book: com.dorbelia.core.models.IBaseBook?,
                         composer: D0.o, changed: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "sheet", null) { BookActionsContent(onFirst, onSecond, onThird, book, composer, changed) }
    }

    /** The body of [BookActionsSheet]. */
    @JvmStatic
    fun BookActionsContent(onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, onThird: (Any?) -> Any?, book: com.dorbelia.core.models.IBaseBook?,
                           composer: D0.o, changed: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "column", null) {
            book?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to it.title) }
            for (action in listOf(onFirst, onSecond, onThird)) {
                androidx.compose.runtime.composerEmitNode(composer, "button", null, "onClick" to { action(book) })
            }
        }
    }

    /**
     * The player's three controls (ToolbarContentLambda mode 1): back ([onBack]), play or pause ([onToggle], [playing]
     * telling which) and forward ([onForward]), enabled while [enabled]. Spacing and colour are layout only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlayerControls(modifier: androidx.compose.ui.Modifier?, onBack: Function0<*>, onToggle: Function0<*>, onForward: Function0<*>,
                       enabled: Boolean, playing: Boolean, spacing: Float, color: Long, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.runtime.emitNode("row", modifier) {
            androidx.compose.material3.TextButton(onClick = { onBack() }, enabled = enabled) { androidx.compose.material3.Text("Back") }
            androidx.compose.material3.TextButton(onClick = { onToggle() }, enabled = enabled) {
                androidx.compose.material3.Text(if (playing) "Pause" else "Play")
            }
            androidx.compose.material3.TextButton(onClick = { onForward() }, enabled = enabled) { androidx.compose.material3.Text("Forward") }
        }
    }

    /**
     * A section of My list (MultiActionLambda2 variant 4): [items] one row each, a tap handing the item to [onOpen]
     * while [enabled]; a "See all" button runs [onShowAll]. [onRemove] and [onMove] have no control here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun MyListSection(items: List<*>, onOpen: Function1<*, *>, onRemove: Function1<*, *>, onMove: Function1<*, *>, onShowAll: Function0<*>,
                      enabled: Boolean, visible: Boolean, composer: Any?, changed: Int) {
        androidx.compose.runtime.emitNode("column", null) {
            for (item in items) {
                androidx.compose.runtime.emitNode("row", null, "onClick" to { if (enabled) (onOpen as Function1<Any?, Any?>)(item) }) {
                    androidx.compose.material3.Text(item.toString())
                }
            }
            androidx.compose.material3.TextButton(onClick = { onShowAll() }) { androidx.compose.material3.Text("See all") }
        }
    }

    /**
     * An audiobook's download menu: the [status] (its state and progress) and its actions, each a button:
     * download, pause, resume, delete and cancel; [onState] is handed the status when the menu is shown
     * while [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BookActionsMenu(
        status: com.dorbelia.core.models.AudioBookDownloadStatus, onState: Function1<*, *>, onDownload: Function0<*>,
        onPause: Function0<*>, onResume: Function0<*>, onDelete: Function0<*>, onCancel: Function0<*>, enabled: Boolean,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        Column {
            if (enabled) androidx.compose.runtime.LaunchedEffect(status) { (onState as (Any?) -> Any?)(status) }
            Text("${status.state} ${(status.progress * 100).toInt()}%", Modifier.clickable(enabled = enabled) { (onState as (Any?) -> Any?)(status) })
            listOf("Download" to onDownload, "Pause" to onPause, "Resume" to onResume, "Delete" to onDelete, "Cancel" to onCancel)
                .forEach { (label, action) -> Text(label, Modifier.clickable(enabled = enabled) { action() }) }
        }
    }

    /** [TitledImageDialog] as its restart lambda calls it, with a defaults mask (no parameter has a default here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitledImageDialogWithDefaults(onDismiss: Function0<*>, title: String, text: String, image: c1.b_2, label: String,
                                      composer: D0.o, changed: Int, defaults: Int) =
        TitledImageDialog(onDismiss, title, text, image, label, composer, changed)

    /**
     * A pager's tab row: one tab per entry of [tabs] ([titleOf] names it, else its text), the [selected] one marked;
     * a click hands the tab's index to [onSelect]. [scope] runs the pager's scroll in the app.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PagerTabRow(modifier: androidx.compose.ui.Modifier?, tabs: ArrayList<*>, selected: Int, scope: Lc.e_2, titleOf: Function1<*, *>,
                    onSelect: Function1<*, *>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row(modifier ?: Modifier) {
            tabs.forEachIndexed { index, tab ->
                val title = ((titleOf as (Any?) -> Any?)(tab) as? String) ?: tab.toString()
                Text(if (index == selected) "[$title]" else title, Modifier.clickable { (onSelect as (Any?) -> Any?)(index) })
            }
        }
    }

    /** The scanner's counter button (OrganizationContent's kind 1): [value] of [depth] beside the icon [iconRes]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CounterIconButton(onClick: Function0<*>, value: Int, depth: Int, modifier: Any?, tint: Any?, highlighted: Boolean,
                          iconRes: Int, composer: Any?, changed: Int, default: Int) {
        androidx.compose.material3.IconButton(onClick = { onClick() }, modifier = modifier as? Modifier ?: Modifier) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(iconRes), null)
                Text("$value / $depth")
            }
        }
    }
}
