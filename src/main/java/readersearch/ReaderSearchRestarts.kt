package readersearch

import app.camera.facing.AppUtils
import runtime.MutableValue
import runtime.UiComposer

/** Recomposes the search result list (AppUtils.searchResultList); kind 0 from its hidden return, 1 from its end. */
class ResultListRestart(
    private val showHeader: Boolean,
    private val results: List<*>,
    private val resultGroups: Map<*, *>,
    private val onResultClick: Function1<*, *>,
    private val clickHandler: ResultClickHandler,
    private val visible: Boolean,
    private val selectedResult: MutableValue,
    private val query: String,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.searchResultList(
            showHeader, results, resultGroups, onResultClick, clickHandler, visible, selectedResult, query, composer as UiComposer, changed or 1
        )
        return Unit
    }
}

/** Recomposes the bookmark list (AppUtils.bookmarkList); kind 0 from its hidden return, 1 from its end. */
class BookmarkListRestart(
    private val bookmarks: List<*>,
    private val onBookmarkClick: Function1<*, *>,
    private val visible: Boolean,
    private val selectedBookmark: MutableValue,
    private val query: String,
    private val decryptBookmark: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.bookmarkList(bookmarks, onBookmarkClick, visible, selectedBookmark, query, decryptBookmark, composer as UiComposer, changed or 1)
        return Unit
    }
}
