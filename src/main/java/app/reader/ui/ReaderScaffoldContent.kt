package app.reader.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.currentComposer
import app.camera.facing.AppUtils
import app.reader.ListenSession
import app.reader.ReaderMode
import com.colibrio.readingsystem.base.SearchResultItem
import reader.ReaderSearcher
import runtime.UiComposer
import app.reader.ReaderActions
import app.reader.ReaderSession
import app.reader.ReaderViewState
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderSettingsV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ReadingPosition

/**
 * The reader's frame around the page: the top bar (back, title, contents, and the loan's finish
 * action) while the controls show, the page (ReaderPage), the player bar while it shows, and the
 * open sheet, or on wide screens the side panel of the same id: the listen options, the listen
 * onboarding, the contents (table of contents and bookmarks) or the settings.
 */
@Composable
fun ReaderScaffoldContent(
    onBack: () -> Unit,
    onClose: (Boolean) -> Unit,
    onLoanAction: (ILoan) -> Unit,
    loan: ILoan?,
    sheetState: ModalBottomSheetState,
    isPanelHidden: MutableState<Boolean>,
    navigationData: ReaderPublicationNavigationData?,
    state: ReaderViewState,
    readerSettings: ReaderSettingsV2,
    scope: CoroutineScope,
    setReaderSettings: (ReaderSettingsV2) -> Unit,
    session: ReaderSession,
    sheetContent: MutableState<ReaderSheet>,
    onNavigate: (String, String, Boolean) -> Unit,
    goTo: suspend (ReadingPosition) -> Unit,
    onShare: (String, String) -> Unit,
    isControlsVisible: MutableState<Boolean>,
    listenSession: ListenSession?,
    isWideScreen: MutableState<Boolean>,
    listenOptions: List<Any?>,
    isReadingAidPlaying: MutableState<Boolean>,
    onListen: (ListenSession?) -> Unit,
    showPlayerHint: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    showListenOnboarding: MutableState<Boolean>,
    isSearchOpen: MutableState<Boolean>,
    listState: LazyListState,
    appTheme: State<AppThemeData?>,
    primaryColor: Any,
    backgroundColor: Color,
    isDarkBackground: State<Boolean>,
    showPlayerBar: State<Boolean>,
    settingsYOffset: State<Dp>,
    colibrioCb: (WebView) -> Unit,
    onSaveBookmark: suspend (BookmarkV2) -> Unit,
    onDeleteBookmark: (BookmarkV2) -> Unit,
    setState: (ReaderViewState) -> Unit,
    navigatePage: (Boolean) -> Unit,
    actions: ReaderActions,
    screenWidthDp: Int,
    downloadStatus: AudioBookDownloadStatus?,
    onDownloadAudio: (AudioBookDownloadStatus?) -> Unit,
    bookmarks: List<BookmarkV2>,
    highlights: List<Any?>,
    onSelectionAction: (String, String) -> Unit,
    onNoteAction: (String, String) -> Unit,
    isListenEnabled: Boolean,
    listenButtonPosition: MutableState<Offset>
) {
    val selectedOption = remember { mutableStateOf<Any?>(null) }
    val listen: suspend () -> Unit = { onListen(listenSession) }
    val textColor = if (isDarkBackground.value) Color.White else Color.Black
    val open = { sheet: ReaderSheet ->
        showSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, sheet)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        if (isControlsVisible.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(state.bookTitle)
                TextButton(onClick = { open(ReaderSheet.Contents) }) { Text("Contents") }
                TextButton(onClick = { open(ReaderSheet.Search) }) { Text("Search") }
                if (loan != null) {
                    TextButton(onClick = { onLoanAction(loan) }) { Text("Finish") }
                }
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            ReaderPage(
                colibrioCb, state, readerSettings, setReaderSettings,
                showReaderSettings = { open(ReaderSheet.Settings) },
                showListenOptions = { offset ->
                    listenButtonPosition.value = offset
                    // As the first commit's ModeSelectionHandler: a single way of listening acts at once (speech or the
                    // media overlays become the player's source and the player shows; the audiobook starts through its
                    // onboarding), more than one open the listen options.
                    when (val mode = listenOptions.singleOrNull()) {
                        ReaderMode.TTS, ReaderMode.MediaOverlay -> {
                            session.ttsPlayer.value?.activeSource = mode as ReaderMode
                            setState(state.copy(showAudioPlayer = true))
                        }
                        ReaderMode.AudioBook -> scope.launch {
                            startListening(state, listen, isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, showListenOnboarding)
                        }
                        else -> if (listenOptions.size > 1) open(ReaderSheet.Listen)
                    }
                },
                onSaveBookmark = onSaveBookmark,
                onDeleteBookmark = onDeleteBookmark,
                setState = setState,
                backgroundColor = backgroundColor,
                navigatePage = navigatePage,
                goTo = goTo,
                isListenEnabled = isListenEnabled,
                isActive = sheetContent.value == ReaderSheet.None,
                controlsOffset = settingsYOffset.value,
                showControls = isControlsVisible.value,
                textColor = textColor
            )
        }
        if (showPlayerBar.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (listenSession != null) Text(listenSession.title ?: "")
                // speech and media overlays play or pause through the first commit's player control; the audiobook plays its session
                val player = session.ttsPlayer.value
                TextButton(onClick = {
                    if (player != null && player.activeSource != ReaderMode.AudioBook) MediaPlayerControlAction(player, 1).invoke() else onListen(listenSession)
                }) { Text("Listen") }
                if (downloadStatus != null) {
                    TextButton(onClick = { onDownloadAudio(downloadStatus) }) {
                        Text(if (downloadStatus.isDownloaded) "Remove download" else "Download")
                    }
                }
            }
        }
        // A wide screen shows the selected panel; otherwise the sheet shows while it has content.
        val shown = if (isWideScreen.value && !isPanelHidden.value && selectedPanel.value != ReaderPanel.None) {
            ReaderSheet.entries.firstOrNull { it.id == selectedPanel.value.id } ?: ReaderSheet.None
        } else {
            sheetContent.value
        }
        if (shown != ReaderSheet.None) {
            emitNode("sheet") {
                when (shown) {
                    ReaderSheet.Listen -> ListenOptionsSheet(
                        listenSession, isWideScreen, scope, sheetState, listenOptions, selectedOption, state, listen,
                        isPanelHidden, selectedPanel, sheetContent, showListenOnboarding
                    )
                    ReaderSheet.ListenReadOnboarding -> ListenOnboarding(
                        listen, isWideScreen, scope, sheetState, isPanelHidden, selectedPanel, sheetContent,
                        showListenOnboarding
                    )
                    ReaderSheet.Contents -> {
                        // The table of contents, then the bookmarks; choosing one goes there and closes the sheet.
                        navigationData?.navigationCollections?.flatMap { it.children }?.forEach { item ->
                            TextButton(onClick = {
                                onNavigate(item.locatorUrl ?: "", item.name, false)
                                hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
                            }) { Text(item.name) }
                        }
                        bookmarks.forEach { bookmark ->
                            TextButton(onClick = {
                                val url = session.publication?.defaultLocatorUrl ?: ""
                                scope.launch { goTo(ReadingPosition(url, listOf(bookmark.cfi))) }
                                hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
                            }) { Text(bookmark.text.ifEmpty { bookmark.cfi }) }
                        }
                    }
                    ReaderSheet.Settings -> {
                        // The page progress display (tap: count or percentage), then the settings panel over the reader's
                        // text-to-speech manager; the columns' switch shows on a tablet, where the columns apply (chooseRenderer).
                        PageProgress(state, readerSettings, setReaderSettings, textColor)
                        ReaderSettingsPanel(readerSettings, setReaderSettings, session.ttsUtil, screenWidthDp >= 1024)
                    }
                    ReaderSheet.Search -> session.searchSession.value?.let { controller ->
                        // The book's search (the search controller the view model made on its navigation); a hit goes there.
                        val close = { hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent) }
                        AppUtils.readerSearchSheet(
                            { _: Any? -> close() },
                            { hit: Any? -> close(); scope.launch { goTo((hit as SearchResultItem).locator) } },
                            ReaderSearcher(controller), true, bookmarks, { _: Any? -> }, { bookmark: Any?, _: Any? -> bookmark },
                            currentComposer as UiComposer, 0
                        )
                    }
                    ReaderSheet.None -> Unit
                }
            }
        }
    }
}
