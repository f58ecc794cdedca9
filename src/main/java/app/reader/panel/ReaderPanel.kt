package app.reader.panel

import app.camera.facing.AppUtils
import app.reader.ReaderSearchController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import app.reader.ui.BookSearchLoader
import reader.ReaderSearcher
import runtime.UiComposer

/**
 * The search panel's page load (AppUtils.loadSearchResults, the same ten values) in the static form its saved frame,
 * app.reader.ui.ReaderContinuation, re-enters with the frame as continuation: the searcher is the controller the
 * frame keeps, and the title id is written back into the frame's IntRef.
 */
object ReaderPanel {
    @JvmStatic
    fun loadSearchResults(
        searcher: ReaderSearchController?, pageSize: Int, isLoading: D0.a0_2?, iteratorState: D0.a0_2?,
        titleRes: Ref.IntRef?, results: D0.a0_2?, hasMore: D0.a0_2?, resultList: D0.X0_2?,
        countText: D0.a0_2?, replace: Boolean, continuation: Continuation<*>,
    ): Any? {
        val title = Ref.IntRef()
        title.element = titleRes?.element ?: 0
        @Suppress("UNCHECKED_CAST")
        return suspend {
            AppUtils.loadSearchResults(ReaderSearcher(searcher!!), pageSize, isLoading!!, iteratorState!!, title, results!!,
                hasMore!!, resultList!!, countText!!, replace)
            titleRes?.element = title.element
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * The search panel's result list (ReaderContent2): AppUtils.searchResultList, the same ten values; its page loader
     * [loader] is the list's ResultClickHandler (readersearch's, a BookSearchLoader).
     */
    @JvmStatic
    fun SearchResultList(
        isLoading: Boolean, results: List<*>, resultMap: Map<*, *>, onResultClick: Function1<Any?, Any?>,
        loader: BookSearchLoader, visible: Boolean, selectedState: D0.a0_2, query: String, composer: Any?, changed: Int,
    ) = AppUtils.searchResultList(
        isLoading, results, resultMap, onResultClick, loader, visible, selectedState, query, composer as UiComposer, changed
    )

    /** The search panel's bookmark list (ReaderContent2): AppUtils.bookmarkList, the same eight values. */
    @JvmStatic
    fun BookmarkList(
        bookmarks: List<*>, onBookmarkClick: Function1<Any?, Any?>, visible: Boolean, selectedState: D0.a0_2, query: String,
        decryptBookmark: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int,
    ) = AppUtils.bookmarkList(bookmarks, onBookmarkClick, visible, selectedState, query, decryptBookmark, composer as UiComposer, changed)
}
