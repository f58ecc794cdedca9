/*
 * Draws the reader's bottom-sheet body: a header with two tab icons, a close icon and, while the
 * empty state holds, a retry button, above a ChapterContentsSheetContent that receives most
 * constructor callbacks unchanged. The class holds no state of its own; the selected tab, edit
 * mode, filter, query, sort and selected bookmark are MutableStates passed in by the caller and
 * written from click handlers. Every tab change goes through selectTab, which resets filter, query
 * and sort and then launches sheet expansion in the given scope. Item taps branch on isEditing:
 * while editing they only record the bookmark, otherwise they hand it on and return to tab 0.
 */
package app.reader.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.reader.model.ReaderActions
import app.reader.ReaderViewState
import app.ui.components.AppFilledButton
import app.ui.theme.DefaultSpacing
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ============================================================================
// SECTION: Sheet Content
// ============================================================================

@OptIn(ExperimentalMaterial3Api::class)
class ReaderSheetContent(
    private val navigationItems: List<ReaderPublicationNavigationItemData>,
    private val sheetState: SheetState,
    private val onNavigationItemClick: (ReaderPublicationNavigationItemData) -> Unit,
    private val readerState: ReaderViewState,
    private val settings: ReaderSettingsV2,
    private val onSettingsChange: (ReaderSettingsV2) -> Unit,
    private val selectedIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val onSelectBookmark: (BookmarkV2) -> Unit,
    private val readerActions: ReaderActions,
    private val isEditing: MutableState<Boolean>,
    private val onNavigateToChapter: (ReaderPublicationNavigationItemData, Int) -> Unit,
    private val onRequestEditBookmark: (BookmarkV2) -> Unit,
    private val onRequestDeleteBookmark: (BookmarkV2) -> Unit,
    private val bookId: Long,
    private val onShareBookmark: (BookmarkV2) -> Unit,
    private val onNavigateToBookmark: suspend (BookmarkV2, Boolean) -> Unit,
    private val onHide: () -> Unit,
    private val filterState: MutableState<BookV2InvokeSource?>,
    private val queryState: MutableState<String>,
    private val sortState: MutableState<BookSource?>,
    private val contentColor: State<Color>,
    private val isEmptyState: State<Boolean>,
    private val retryAction: MutableState<(() -> Unit)?>,
    private val elevation: State<Dp>,
    private val selectedBookmark: MutableState<BookmarkV2?>,
) {
    /**
     * Reads contentColor, isEmptyState, elevation and isEditing through .value during composition,
     * so a change to any of them recomposes this content; whether any navigation items exist and
     * whether the sheet is not hidden are recomputed on each pass.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Header row with tab buttons, close button and retry action
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DefaultSpacing.horizontal,
                        top = DefaultSpacing.vertical,
                        end = DefaultSpacing.horizontal,
                    ),
            ) {
                Row(
                    modifier = Modifier.align(Alignment.TopStart),
                ) {
                    // Tab icons map to fixed indexes: Menu selects 0 and Search selects 1, while
                    // index 2 is reached only through the content's onBack.
                    IconButton(onClick = { selectTab(0) }) {
                        Icon(Icons.Default.Menu, contentDescription = null, tint = contentColor.value)
                    }
                    IconButton(onClick = { selectTab(1) }) {
                        Icon(Icons.Default.Search, contentDescription = null, tint = contentColor.value)
                    }
                }

                // Closing calls the caller's onHide first and then readerActions.onSheetClosed; it
                // leaves selectedIndex and the filters untouched, so they persist until the next
                // tab change.
                IconButton(
                    onClick = {
                        onHide()
                        readerActions.onSheetClosed()
                    },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = contentColor.value)
                }

                // The retry button exists only while isEmptyState is true; its click runs whatever
                // retryAction holds at that moment and does nothing when it is null.
                if (isEmptyState.value) {
                    AppFilledButton(
                        text = stringResource(R.string.empty_state_retry),
                        modifier = Modifier.align(Alignment.TopCenter),
                        onClick = { retryAction.value?.invoke() },
                    )
                }
            }

            // Main content
            ChapterContentsSheetContent(
                onNavigationItemClick = onNavigationItemClick,
                readerState = readerState,
                settings = settings,
                onSettingsChange = onSettingsChange,
                onBack = { selectTab(2) },
                onItemSelected = { bookmark: BookmarkV2 ->
                    if (isEditing.value) {
                        // In edit mode a tap only marks the bookmark as selected, leaving the tab,
                        // filters and sheet position as they are.
                        selectedBookmark.value = bookmark
                    } else {
                        // Outside edit mode the bookmark goes to the caller first, then
                        // selectTab(0) switches to the first tab, clears filter, query and sort
                        // and expands the sheet.
                        onSelectBookmark(bookmark)
                        selectTab(0)
                    }
                },
                onNavigateToChapter = onNavigateToChapter,
                onRequestEditBookmark = onRequestEditBookmark,
                onRequestDeleteBookmark = onRequestDeleteBookmark,
                bookId = bookId,
                onShareBookmark = onShareBookmark,
                onOpenBookmark = { bookmark: BookmarkV2 ->
                    onNavigateToBookmark(bookmark, true)
                },
                hasItems = navigationItems.isNotEmpty(),
                isSheetVisible = sheetState.currentValue != SheetValue.Hidden,
                elevation = elevation.value,
                isInteractive = !isEditing.value,
                contentColor = contentColor.value,
            )
        }
    }

    // Switches to the given tab, clears its filters and expands the sheet.
    private fun selectTab(index: Int) {
        selectedIndex.value = index
        // Filter and sort return to null and the query to an empty string on every call, even when
        // index equals the current tab, so reselecting a tab also clears its search.
        filterState.value = null
        queryState.value = ""
        sortState.value = null
        // expand() suspends while the sheet animates, so it is launched in the caller's scope;
        // selectTab returns at once, with all the state writes above already done.
        scope.launch {
            sheetState.expand()
        }
    }
}
