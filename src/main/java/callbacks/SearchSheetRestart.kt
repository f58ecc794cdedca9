package callbacks

import app.camera.facing.AppUtils
import reader.ReaderSearcher
import runtime.UiComposer

/** Recomposes the reader's search sheet (AppUtils.readerSearchSheet) with the same arguments. */
class SearchSheetRestart(
    private val onDismissRequest: Function1<*, *>,
    private val onSearchResultClick: Function1<*, *>,
    private val searcher: ReaderSearcher,
    private val searchEnabled: Boolean,
    private val bookmarks: List<*>,
    private val onBookmarkClick: Function1<*, *>,
    private val decryptBookmark: Function2<*, *, *>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.readerSearchSheet(
            onDismissRequest, onSearchResultClick, searcher, searchEnabled, bookmarks, onBookmarkClick, decryptBookmark,
            composer as UiComposer, changed or 1
        )
        return Unit
    }
}
