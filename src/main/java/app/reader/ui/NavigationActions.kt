package app.reader.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.BookmarkV2
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import kotlinx.coroutines.CoroutineScope

/**
 * A contents item's click (NavigationClickHandler kind 0): goes to the item's link with its name, as the reader's contents
 * sheet does (onNavigate(link, name, false)).
 */
class NavigationItemLocatorAction(
    private val item: ReaderPublicationNavigationItemData,
    private val onNavigate: (Any, Any?, Any?) -> Unit,
) {
    suspend fun run() = onNavigate(item.locatorUrl ?: "", item.name, false)
}

/**
 * A bookmark's click (NavigationClickHandler's other kind): goes to the bookmark's CFI with its text (the third value true:
 * the first is a CFI, not a link), then the sheet closes ([PlaybackHelper.hideSheet]).
 */
class BookmarkCfiAction(
    private val onNavigate: (Any, Any?, Any?) -> Unit,
    private val bookmark: BookmarkV2,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetContent: MutableState<Any>,
) {
    suspend fun run() {
        onNavigate(bookmark.cfi, bookmark.text, true)
        PlaybackHelper.hideSheet(scope, sheetState, sheetContent)
    }
}
