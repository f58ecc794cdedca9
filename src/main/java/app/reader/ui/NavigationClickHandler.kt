/*
 * Sends a click to one of two navigation paths, chosen by kind at construction. Kind 0 casts the
 * argument to a publication navigation item, launches its locator action and hides the sheet right
 * away. Every other kind casts it to a bookmark and lets BookmarkCfiAction, which gets the sheet
 * and pager state, do the rest. A mismatched argument type throws ClassCastException.
 */
package app.reader.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.BookmarkV2
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationClickHandler(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val onNavigate: (Any, Any?, Any?) -> Unit,
    private val bookmarks: SheetState,
    private val pagerState: MutableState<Any>,
) {
    /**
     * The result is always Unit, so callers can ignore it.
     */
    operator fun invoke(any: Any): Any = when (kind) {
        0 -> {
            val item = any as ReaderPublicationNavigationItemData
            scope.launch {
                NavigationItemLocatorAction(item, onNavigate).run()
            }
            PlaybackHelper.hideSheet(scope, bookmarks, pagerState)
            Unit
        }

        else -> {
            val bookmark = any as BookmarkV2
            scope.launch {
                BookmarkCfiAction(onNavigate, bookmark, scope, bookmarks, pagerState).run()
            }
            Unit
        }
    }
}
