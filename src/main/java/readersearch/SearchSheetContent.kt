package readersearch

import app.reader.ui.ReaderContent2
import focus.FocusControl
import focus.FocusRequesterHandle
import platform.SoftwareKeyboard
import reader.ReaderSearcher
import runtime.MutableValue
import runtime.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The reader search sheet's content (AppUtils.readerSearchSheet): the first commit's search panel body,
 * app.reader.ui.ReaderContent2, over the same 29 values. The sheet keeps them under its renamed state types, which are the
 * same runtime objects as the panel's (D0.a0_2, D0.X0_2, Lc.e_2); its searcher is the panel's controller, and the two
 * title ids start from the sheet's (the panel's page loads write theirs back). The 22nd and 24th values are the panel's
 * loading and has-more flags, as its page loader hands them to AppUtils.loadSearchResults (the sheet names them the other
 * way round; SearchQueryEffect takes them in the panel's sense).
 */
@Suppress("UNCHECKED_CAST")
class SearchSheetContent(
    isWide: Boolean, focusRequester: FocusRequesterHandle, keyboard: SoftwareKeyboard, queryState: MutableValue,
    focusControl: FocusControl, onSearchResultClick: Function1<*, *>, selectedResultState: MutableValue, bookmarkCount: Int,
    notedCount: Int, onBookmarkClick: Function1<*, *>, selectedBookmarkState: MutableValue, decryptBookmark: Function2<*, *, *>,
    bookmarkTitleRes: Ref.IntRef, resultTitleRes: Ref.IntRef, onDismissRequest: Function1<*, *>, resultList: ValueHolder,
    bookmarkCountState: MutableValue, tabState: MutableValue, countState: MutableValue, resultsState: MutableValue,
    iteratorState: MutableValue, loadingState: MutableValue, searcher: ReaderSearcher, hasMoreState: MutableValue,
    notesOnlyState: MutableValue, scope: CoroutineScope, bookmarks: List<*>, notedShare: Float, bookmarksState: MutableValue,
) : Function2<Any?, Any?, Any?> by ReaderContent2(
    isWide, focusRequester, keyboard, queryState as D0.a0_2, focusControl, onSearchResultClick as Function1<Any?, Any?>,
    selectedResultState as D0.a0_2, bookmarkCount, notedCount, onBookmarkClick as Function1<Any?, Any?>,
    selectedBookmarkState as D0.a0_2, decryptBookmark as Function2<Any?, Any?, Any?>, titleId(bookmarkTitleRes),
    titleId(resultTitleRes), onDismissRequest as Function1<Any?, Any?>, resultList as D0.X0_2, bookmarkCountState as D0.a0_2,
    tabState as D0.a0_2, countState as D0.a0_2, resultsState as D0.a0_2, iteratorState as D0.a0_2, loadingState as D0.a0_2,
    searcher.controller, hasMoreState as D0.a0_2, notesOnlyState as D0.a0_2, scope as Lc.e_2, bookmarks, notedShare,
    bookmarksState as D0.a0_2,
)

/** A title id as the panel keeps it (kotlin.jvm.internal.Ref.IntRef under its R8 name). */
private fun titleId(id: Ref.IntRef) = Ref.IntRef().also { it.element = id.element }
