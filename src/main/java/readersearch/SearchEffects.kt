package readersearch

import androidx.compose.foundation.lazy.LazyListState
import app.camera.facing.AppUtils
import com.dorbelia.core.models.BookmarkV2
import effects.EffectBlock
import focus.FocusRequesterHandle
import kotlinx.coroutines.CoroutineScope
import reader.ReaderSearcher
import runtime.MutableValue
import runtime.ValueHolder
import kotlin.jvm.internal.Ref

/**
 * The result list's page loader (AppUtils.searchResultList's fifth value): the search panel's body, ReaderContent2, builds
 * it as app.reader.ui.ResultClickHandler over the page load, and the list's rows (ItemContentLambda) ask it for the next page.
 */
typealias ResultClickHandler = app.reader.ui.BookSearchLoader

/** Scrolls the visible result list to the selected result. */
class ResultScrollEffect(
    private val visible: Boolean,
    private val selectedResult: MutableValue,
    private val results: List<*>,
    private val listState: LazyListState,
    completion: Any?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val index = results.indexOf(selectedResult.value)
        if (visible && index >= 0) listState.scrollToItem(index)
    }
}

/** Scrolls the bookmark list to the selected bookmark. */
class BookmarkScrollEffect(
    private val selectedBookmark: MutableValue,
    private val bookmarks: List<*>,
    private val listState: LazyListState,
    completion: Any?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val index = bookmarks.indexOf(selectedBookmark.value)
        if (index >= 0) listState.scrollToItem(index)
    }
}

/** Puts the focus in the query field when the sheet opens with no query yet. */
class FocusEffect(
    private val requestFocus: Boolean,
    private val focusRequester: FocusRequesterHandle,
    private val queryState: MutableValue,
    completion: Any?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (requestFocus && (queryState.value as String).isEmpty()) focusRequester.requestFocus()
    }
}

/**
 * Runs when the query, the tab or the bookmarks change: filters the bookmarks by the query (their
 * text or note) and counts them, and searches the book for the query from a new iterator (a blank
 * query clears the results and their marks in the reader view). Its ninth and eleventh values are the loading and has-more
 * flags, as the search panel (ReaderContent2) reads and loads them (AppUtils.readerSearchSheet names them the other way round).
 */
class SearchQueryEffect(
    private val bookmarks: List<*>,
    private val bookmarkTitleRes: Ref.IntRef,
    private val searcher: ReaderSearcher,
    private val queryState: MutableValue,
    private val bookmarksState: MutableValue,
    private val bookmarkCountState: MutableValue,
    private val resultsState: MutableValue,
    private val iteratorState: MutableValue,
    private val loadingState: MutableValue,
    private val resultTitleRes: Ref.IntRef,
    private val hasMoreState: MutableValue,
    private val resultList: ValueHolder,
    private val countState: MutableValue,
    completion: Any?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val query = (queryState.value as String).trim()
        val shown = bookmarks.filterIsInstance<BookmarkV2>().filter {
            query.isEmpty() || it.text.contains(query, true) || it.decryptedNote.orEmpty().contains(query, true)
        }
        bookmarksState.value = shown
        bookmarkCountState.value = shown.size.toString()
        bookmarkTitleRes.element = if (shown.size > 1) 2131953071 else 2131953070
        if (query.isEmpty()) {
            iteratorState.value = null
            resultsState.value = emptyMap<Any?, Any?>()
            hasMoreState.value = false
            countState.value = ""
            // As a search ends (AppUtils.loadSearchResults), the reader view marks the listed results: none.
            searcher.highlight(emptyList<Any>(), false)
            return
        }
        iteratorState.value = searcher.iterator(query)
        AppUtils.loadSearchResults(
            searcher, PAGE_SIZE, loadingState, iteratorState, resultTitleRes, resultsState, hasMoreState, resultList, countState, true
        )
    }

    companion object {
        /** Results loaded at a time. */
        const val PAGE_SIZE = 20
    }
}
