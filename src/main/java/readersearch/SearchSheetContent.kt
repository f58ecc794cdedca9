package readersearch

import androidx.compose.runtime.emitNode
import app.camera.facing.AppUtils
import focus.FocusControl
import focus.FocusRequesterHandle
import kotlinx.coroutines.launch
import platform.SoftwareKeyboard
import reader.ReaderSearcher
import runtime.MutableValue
import runtime.UiComposer
import runtime.ValueHolder
import scopes.CoroutineScopeHandle
import kotlin.jvm.internal.Ref

/**
 * The reader search sheet's content: a close button, the query field, the two tabs (results in
 * the book with their count, bookmarks with theirs) and the list of the chosen tab; while more
 * results may follow, a button loads the next page.
 */
class SearchSheetContent(
    private val isWide: Boolean,
    private val focusRequester: FocusRequesterHandle,
    private val keyboard: SoftwareKeyboard,
    private val queryState: MutableValue,
    private val focusControl: FocusControl,
    private val onSearchResultClick: Function1<*, *>,
    private val selectedResultState: MutableValue,
    private val bookmarkCount: Int,
    private val notedCount: Int,
    private val onBookmarkClick: Function1<*, *>,
    private val selectedBookmarkState: MutableValue,
    private val decryptBookmark: Function2<*, *, *>,
    private val bookmarkTitleRes: Ref.IntRef,
    private val resultTitleRes: Ref.IntRef,
    private val onDismissRequest: Function1<*, *>,
    private val resultList: ValueHolder,
    private val bookmarkCountState: MutableValue,
    private val tabState: MutableValue,
    private val countState: MutableValue,
    private val resultsState: MutableValue,
    private val iteratorState: MutableValue,
    private val hasMoreState: MutableValue,
    private val searcher: ReaderSearcher,
    private val loadingState: MutableValue,
    private val notesOnlyState: MutableValue,
    private val scope: CoroutineScopeHandle,
    private val bookmarks: List<*>,
    private val notedShare: Float,
    private val bookmarksState: MutableValue
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val ui = composer as UiComposer
        val query = queryState.value as String
        val tab = tabState.value as SearchTab
        emitNode("column", null) {
            emitNode("button", null, "onClick" to {
                keyboard.hide()
                focusControl.clearFocus(false)
                (onDismissRequest as Function1<Any?, Any?>).invoke(Unit)
                Unit
            }, "contentDescription" to com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.close, ui))
            emitNode("textfield", null, "value" to query, "onValueChange" to { value: Any? -> queryState.value = value.toString(); Unit })
            emitNode("row", null) {
                tabButton(SearchTab.Book, "${com.bumptech.glide.d_2.w0(resultTitleRes.element, ui)} ${countState.value}", tab)
                tabButton(SearchTab.Bookmarks, "${com.bumptech.glide.d_2.w0(bookmarkTitleRes.element, ui)} ${bookmarkCountState.value}", tab)
            }
            val results = resultsState.value as Map<*, *>
            AppUtils.searchResultList(
                loadingState.value == true, resultList.value as List<*>, results, onSearchResultClick, loader,
                tab == SearchTab.Book, selectedResultState, query, ui, 0
            )
            if (tab == SearchTab.Book && hasMoreState.value == true && loadingState.value != true) {
                emitNode("button", null, "onClick" to { loadMore(); Unit }) { emitNode("text", null, "text" to "+") }
            }
            AppUtils.bookmarkList(
                bookmarksState.value as List<*>, onBookmarkClick, tab == SearchTab.Bookmarks, selectedBookmarkState, query,
                decryptBookmark, ui, 0
            )
        }
        return Unit
    }

    private fun tabButton(target: SearchTab, label: String, current: SearchTab) {
        emitNode("button", null, "onClick" to { tabState.value = target; Unit }, "selected" to (current == target)) {
            emitNode("text", null, "text" to label)
        }
    }

    /** The result list's page loader. */
    private val loader = SearchPageLoader(searcher, loadingState, iteratorState, resultTitleRes, resultsState, hasMoreState, resultList, countState)

    /** Appends the next page of results to the list. */
    private fun loadMore() {
        scope.launch { loader(false) }
    }
}
