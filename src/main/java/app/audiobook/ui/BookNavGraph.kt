/*
 * Renders the audiobook player screen and the overlays controlled by the mutable states passed in.
 * Each overlay shows only while its state is set, and its dismiss callback resets that same state,
 * so the caller owns all visibility. The dialogs and loading bar are emitted before the
 * full-screen black Box that holds AudioPlayerScreen. Bookmark saves and download requests run on
 * the given scope through loadBookmark and startDownload. Those report failures by writing
 * titleAndMessage or errorText, which brings up the matching overlay on the next recomposition.
 */
package app.audiobook.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.protobuf.k0_2
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.Loan
import com.bumptech.glide.d_2
import app.audio.playback.AudioPlaybackViewModel
import app.barcode.AudioPlayerState
import app.ui.bookmarks.BookmarkDialog
import app.ui.components.ChapterTitleRow
import app.ui.compose.AudioPlayerScreen
import app.ui.compose.LoadingBar
import app.ui.dialogs.alertDialog
import app.ui.theme.ColorTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the audio book player: the dialogs driven by the given states, drawn before
 * the player itself.
 */
@Composable
internal fun BookNavGraph(
    viewModel: AudioPlaybackViewModel,
    onBack: () -> Unit,
    showCover: MutableState<Boolean>,
    showProgress: MutableState<Boolean>,
    errorText: MutableState<String?>,
    titleAndMessage: MutableState<Pair<Int, Int>?>,
    loan: State<Loan?>,
    downloadStatusState: State<AudioBookDownloadStatus?>,
    bookmarkState: MutableState<AudioBookmark?>,
    scope: CoroutineScope,
    title: String,
    onBookmarkClick: (AudioPlaybackViewModel) -> Unit,
    onRetry: () -> Unit,
    onChapterSelect: (Int) -> Unit,
    context: Context,
    onSpeedChange: (Float) -> Unit,
    playerState: State<AudioPlayerState>,
    isPlaying: State<Boolean>,
    chapterList: State<Any?>,
    chapterIndex: State<Int?>,
    subtitle: State<String?>,
    isCoverVisible: State<Boolean>,
    bookmarks: State<List<AudioBookmark>>,
    tableOfContents: State<List<Any>>,
    showBookmarkDialog: MutableState<Boolean>
) {
    // Shown while showCover is true; the callback clears the flag, so one dismissal closes it.
    if (showCover.value) {
        k0_2.p({ showCover.value = false })
    }

    // Dismissing the loading bar hides it and also calls onBack, so the user leaves the player
    // rather than staying on an unfinished load.
    if (showProgress.value) {
        LoadingBar(
            {
                showProgress.value = false
                onBack()
            },
            null,
            null,
            painterResource(R.drawable.ic_loading),
            null
        )
    }

    // A non-null errorText, such as the message startDownload writes, shows this row with that
    // text; closing it sets the state back to null.
    errorText.value?.let { ChapterTitleRow(onClose = { errorText.value = null }, text = it) }

    // The pair holds (title resource, message resource), and the message is formatted with the
    // loan title, or with an empty string before any loan is loaded. For example, a failed
    // loadBookmark sets (audiobook_loading_error, download_error_message).
    titleAndMessage.value?.let { (t, m) ->
        val bookTitle = loan.value?.title ?: ""
        val messageText = stringResource(m, bookTitle)
        // The error color is used only when the download status is Error; any other status, or a
        // null status, gives black.
        val color = if (downloadStatusState.value?.state == DownloadState.Error) {
            ColorTokens.error
        } else {
            Color.Black
        }
        // The dialog is not cancelable, so the state is cleared only through onDismiss.
        alertDialog(
            onDismiss = { titleAndMessage.value = null },
            title = t,
            message = messageText,
            cancelable = false,
            color = color
        )
    }

    // The last AudioPlayerScreen callback sets bookmarkState, which opens this dialog. On save,
    // loadBookmark nulls bookmarkState in its finally block, which closes the dialog whether or
    // not the sync succeeded. On failure it also sets titleAndMessage, which opens the alert
    // above.
    bookmarkState.value?.let { bm ->
        BookmarkDialog(
            onDismiss = { bookmarkState.value = null },
            onSave = { bookmark ->
                scope.launch { loadBookmark(viewModel, bookmark, titleAndMessage, bookmarkState) }
            },
            onDelete = { bookmark -> viewModel.deleteBookmark(bookmark) },
            bookmark = bm
        )
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .statusBarsPadding()
    ) {
        // The arguments are positional, so their order must match AudioPlayerScreen's parameter
        // list. The state values read here make the player recompose when they change.
        AudioPlayerScreen(
            title,
            loan.value,
            { viewModel.onLoanChanged(it) },
            playerState.value.isActive,
            viewModel.playerService::togglePlay,
            viewModel::getCurrentPosition,
            playerState.value.duration,
            { onBookmarkClick(viewModel) },
            onRetry,
            viewModel.playerService::jump15SecondsBackward,
            viewModel.playerService::jump15SecondsForward,
            viewModel.playerService::seekToPosition,
            isPlaying.value,
            onChapterSelect,
            viewModel.playerService::setPlaybackRate,
            playerState.value.playbackRate,
            { showBookmarkDialog.value = true },
            Modifier
                .align(Alignment.Center)
                .navigationBarsPadding(),
            downloadStatusState.value,
            { status -> scope.launch { startDownload(context, viewModel, status, errorText) } },
            onSpeedChange,
            chapterList.value,
            subtitle.value,
            chapterIndex.value,
            isCoverVisible.value,
            bookmarks.value,
            tableOfContents.value,
            viewModel::decryptBookmark,
            { bookmarkState.value = it }
        )

        // Placed inside the Box after the player, so in Compose it draws on top of it. Dismissing
        // it resets showBookmarkDialog, which the player's callback set to true.
        if (showBookmarkDialog.value) {
            d_2.M(
                onDismiss = { showBookmarkDialog.value = false },
                onClear = { viewModel.clearSelection() },
                selected = chapterIndex.value,
                onSelect = { viewModel.selectChapter(it) }
            )
        }
    }
}
