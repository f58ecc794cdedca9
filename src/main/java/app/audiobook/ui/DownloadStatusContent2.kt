/*
 * Renders the content for one player tab: a book actions menu for MoreOptions, or a bottom sheet
 * listing either bookmarks or chapters. The constructor captures the shared state, scope, book
 * data and callbacks. invoke picks the branch from the tab and wraps those callbacks into
 * remembered action objects, so recompositions reuse them until their keys change. Each branch
 * passes the shared dataState to at least one of its actions, tagged with an integer code. The two
 * sheets read their visibility from player and their empty state from the list they show.
 */
package app.audiobook.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.R
import app.player.ui.BookUiUtils
import app.ui.compose.BookActionsMenu
import app.ui.screens.LaunchTaskAction
import app.ui.screens.MultiActionLambda
import app.ui.screens.MultiLambda
import app.ui.screens.StateUpdateLambda
import app.ui.screens.TextCallbackRunner
import app.ui.state.ContextRef
import com.dorbelia.core.models.AudioBookDownloadStatus
import kotlinx.coroutines.CoroutineScope

class DownloadStatusContent2(
    private val player: ContextRef,
    private val dataState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val downloadStatus: AudioBookDownloadStatus,
    private val bookId: String,
    private val bookmarks: List<Any?>,
    private val chapters: List<Any?>,
    private val onPlay: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDownload: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onRetry: (Any?, Any?) -> Unit
) {

    @Composable
    operator fun invoke(tab: PlayerTab) {
        when (tab) {
            PlayerTab.MoreOptions -> {
                // This local shadows the onCancel property, so the property is reached through
                // this.onCancel. Keying on both it and bookId rebuilds the runner when either one
                // changes.
                val onCancel = remember(this.onCancel, bookId) {
                    TextCallbackRunner(1, bookId, this.onCancel)
                }
                // These have no keys, so they are created once and keep the dataState captured on
                // first composition. The two actions differ only in their integer code.
                val openPreferences = remember { MenuStateAction(dataState, 1) }
                val memberLibrary = remember { MenuStateAction(dataState, 2) }
                // Keyed on scope and player, so a new scope or player yields a task launched with
                // the current ones.
                val openMonetization = remember(scope, player) { LaunchTaskAction(1, player, scope) }

                BookActionsMenu(
                    status = downloadStatus,
                    onDownloadClick = onDownload,
                    onCancelClick = onCancel,
                    onOptionsMenuVisible = openPreferences,
                    onBookmarksDialogVisible = memberLibrary,
                    onDeleteDialogVisible = openMonetization
                )
            }
            PlayerTab.Bookmarks -> {
                // This is not remembered, so every recomposition rereads player's visibility for
                // the sheet.
                val isVisible = player.visibility()
                val isEmpty = bookmarks.isEmpty()
                // This has no keys, so, like the menu actions, it keeps the first dataState.
                val onDone = remember { StateUpdateLambda(dataState, 29) }
                // It is keyed on every value it captures, so a new bookmarks list or a new
                // callback produces a fresh item lambda instead of one holding stale references.
                val lambda = remember(
                    bookmarks,
                    onRetry,
                    onPlay,
                    scope,
                    onSelect,
                    player
                ) { MultiActionLambda(bookmarks, onRetry, onPlay, scope, onSelect, player) }

                BookUiUtils.BottomSheetLayout(
                    isVisible,
                    isEmpty,
                    R.drawable.ic_bookmarks,
                    R.string.text_bookmarks_description,
                    R.string.text_no_bookmarks_title,
                    R.string.text_no_bookmarks_subtitle,
                    onDone,
                    lambda
                )
            }
            PlayerTab.Chapters -> {
                val isVisible = player.visibility()
                val isEmpty = chapters.isEmpty()
                // The chapters sheet's done action is a MenuStateAction with code 0, whereas the
                // bookmarks sheet uses a StateUpdateLambda.
                val onDone = remember { MenuStateAction(dataState, 0) }
                // Unlike the bookmarks lambda, this one captures no onRetry or onPlay and takes a
                // fixed trailing argument of 2.
                val lambda = remember(
                    chapters,
                    scope,
                    onSelect,
                    player
                ) { MultiLambda(chapters, scope, onSelect, player, 2) }

                BookUiUtils.BottomSheetLayout(
                    isVisible,
                    isEmpty,
                    R.drawable.ic_toc,
                    R.string.text_chapters_description,
                    R.string.text_no_chapter_title,
                    R.string.text_no_chapter_subtitle,
                    onDone,
                    lambda
                )
            }
        }
    }
}
