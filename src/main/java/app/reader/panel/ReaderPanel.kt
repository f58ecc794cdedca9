package app.reader.panel

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import app.audiobook.ui.ItemContentLambda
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
        titleRes: kotlin.jvm.internal.E_2?, results: D0.a0_2?, hasMore: D0.a0_2?, resultList: D0.X0_2?,
        countText: D0.a0_2?, replace: Boolean, continuation: Continuation<*>,
    ): Any? {
        val title = Ref.IntRef()
        title.element = titleRes?.a ?: 0
        @Suppress("UNCHECKED_CAST")
        return suspend {
            AppUtils.loadSearchResults(ReaderSearcher(searcher!!), pageSize, isLoading!!, iteratorState!!, title, results!!,
                hasMore!!, resultList!!, countText!!, replace)
            titleRes?.a = title.element
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * The search panel's result list (ReaderContent2), shown while [visible]: a row per result of [results] with its
     * preview from [resultMap] (the first commit's row, ItemContentLambda's search-result kind, which asks [loader] for
     * the next page when the row before the last shows), the selected one in [selectedState]; while [isLoading], a
     * progress row under them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SearchResultList(
        isLoading: Boolean, results: List<*>, resultMap: Map<*, *>, onResultClick: Function1<Any?, Any?>,
        loader: BookSearchLoader, visible: Boolean, selectedState: D0.a0_2, query: String, composer: Any?, changed: Int,
    ) {
        if (!visible) return
        val rows = ItemContentLambda(results.toList(), resultMap, selectedState, onResultClick, results.toList(), loader)
        LazyColumn {
            items(results.size) { index -> rows(this, index) }
            if (isLoading) item { CircularProgressIndicator() }
        }
    }

    /** The search panel's bookmark list (ReaderContent2): AppUtils.bookmarkList, the same eight values. */
    @JvmStatic
    fun BookmarkList(
        bookmarks: List<*>, onBookmarkClick: Function1<Any?, Any?>, visible: Boolean, selectedState: D0.a0_2, query: String,
        decryptBookmark: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int,
    ) = AppUtils.bookmarkList(bookmarks, onBookmarkClick, visible, selectedState, query, decryptBookmark, composer as UiComposer, changed)
}
