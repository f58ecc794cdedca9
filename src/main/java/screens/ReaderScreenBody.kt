package screens

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.barcode.AudioPlayerState
import app.dorbelia.prefs.Optional
import app.reader.AudioBookPlayer
import app.reader.ReaderEventCallback
import app.reader.ReaderViewModel
import app.reader.ReaderViewState
import app.reader.ValueView
import app.reader.buildStylePalette
import app.reader.ui.ActionRouter
import app.reader.ui.ReaderContent
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import com.colibrio.readingsystem.base.MouseEngineEventData
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.colibrio.readingsystem.listener.OnMouseEventListener
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderSettingsV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ReadingPosition

/**
 * The reader screen's content over [viewModel]: the page in the settings' page colour, with the
 * view model's bookmarks, navigation, listen-and-read audio and loan; each close request of
 * [readerEvents] closes the screen.
 */
@Composable
fun ReaderScreenBody(
    viewModel: ReaderViewModel,
    scope: CoroutineScope,
    onClose: (Boolean) -> Unit,
    readerEvents: Flow<Unit>,
    isDarkBackground: State<Boolean>,
    uiState: State<ReaderViewState>,
    readerSettings: State<ReaderSettingsV2>,
    navigationData: State<ReaderPublicationNavigationData?>,
    isFullscreen: State<Boolean>,
    downloadStatus: State<AudioBookDownloadStatus?>,
    configurationChanges: MutableState<Int>,
    listenSession: ValueView<AudioPlayerState?>,
    bookmarks: State<List<BookmarkV2>>,
    highlights: State<List<BookmarkV2>>,
    playerState: MutableState<AudioBookPlayer?>,
    isUiVisible: MutableState<Boolean>,
    loan: State<ILoan?>
) {
    val context = LocalContext.current
    val isReadingAidPlaying = remember { mutableStateOf(false) }
    LaunchedEffect(readerEvents) {
        readerEvents.collect { onClose(false) }
    }
    // The navigation, once fetched, gives the view model its search controller (ReaderEventCallback kind 10).
    LaunchedEffect(navigationData.value) {
        navigationData.value?.let { ReaderEventCallback(viewModel, SEARCH_CONTROLLER).invoke(it) }
    }
    val state = uiState.value
    // A stored bookmark opened (its mark tapped) shows its note decrypted (ReaderViewModel.decryptBookmark).
    LaunchedEffect(state.selectedBookmark.value) {
        (state.selectedBookmark.value as BookmarkV2?)?.takeIf { it.decryptedNote == null && it.encryptedNote != null }?.let { stored ->
            viewModel.uiState.onNext(viewModel.uiState.value!!.copy(selectedBookmark = Optional(viewModel.decryptBookmark(stored))))
        }
    }
    val settings = readerSettings.value
    // The page colour of the settings' palette; without one (BackgroundColor.None) the page is white.
    val pageHex = buildStylePalette(settings.backgroundColor)?.backgroundLight
    val backgroundColor = if (pageHex == null) Color.White else Color(android.graphics.Color.parseColor(pageHex))

    ReaderContent(
        backgroundColor = backgroundColor,
        state = state,
        readerSettings = settings,
        scope = scope,
        colibrioCb = { webView ->
            webView.setBackgroundColor(backgroundColor.toArgb())
            // The reading system's view: the view model binds its engine and loads the book into it.
            ReaderEventCallback(viewModel, READING_SYSTEM_VIEW).invoke(webView)
            // A tap in the page's middle (where PageTurnOnClick turns no page) shows or hides the controls.
            (webView as ColibrioReadingSystemView).readingSystemEngine.readerView.addOnMouseEventListener(object : OnMouseEventListener {
                override fun onClick(event: MouseEngineEventData) {
                    if (event.relativeClientX in 0.4..0.6 && event.target?.annotation == null) isUiVisible.value = !isUiVisible.value
                }
            })
        },
        setReaderSettings = { updated ->
            viewModel.settingsState.onNext(updated)
            viewModel.applySettings(updated)
        },
        navigationData = navigationData.value,
        onNavigate = { url, name, _ ->
            val fragment = url.substringAfter('#', "")
            val position = ReadingPosition(url.substringBefore('#'), listOfNotNull(fragment.ifEmpty { null }))
            scope.launch { viewModel.goToLocator(position, name) }
        },
        onBack = { onClose(false) },
        // The note is stored encrypted (ReaderViewModel.encryptBookmarkForSync), as the store keeps no plain note.
        onSaveBookmark = { bookmark -> viewModel.saveBookmark(viewModel.encryptBookmarkForSync(bookmark)) },
        // The view model's bookmark deletion (ActionRouter 0): from the store, its mark on the page and the state.
        onDeleteBookmark = { bookmark ->
            ActionRouter(1, viewModel, ReaderViewModel::class.java, "deleteBookmark", "deleteBookmark(Ljava/lang/String;)V", 0, 0)
                .invoke(bookmark.id)
        },
        setState = { viewModel.uiState.onNext(it) },
        goTo = { position -> viewModel.goToLocator(position, null) },
        isControlsVisible = isUiVisible,
        // Finishing the loan closes the reader once the loan is returned.
        onLoanAction = { scope.launch { if (viewModel.finishLoan()) onClose(true) } },
        loan = loan.value,
        onClose = onClose,
        navigatePage = { forward -> scope.launch { viewModel.pageStepInvoked(forward) } },
        isListenEnabled = viewModel.contentTypes.value.isNotEmpty(),
        session = viewModel,
        listenSession = listenSession.value,
        downloadStatus = downloadStatus.value,
        onDownloadAudio = { status -> if (status != null) scope.launch { viewModel.toggleAudioBookDownload(status) } },
        onListen = { scope.launch { viewModel.startAudioBook() } },
        actions = viewModel,
        screenWidthDp = LocalConfiguration.current.screenWidthDp,
        isReadingAidPlaying = isReadingAidPlaying,
        listenOptions = viewModel.contentTypes.value,
        bookmarks = bookmarks.value,
        highlights = highlights.value,
        // A selection becomes a highlight (a bookmark with its text); a note opens the bookmark dialog on it.
        onSelectionAction = { cfi, text -> scope.launch { viewModel.saveBookmark(BookmarkV2(cfi = cfi, text = text)) } },
        onNoteAction = { cfi, text ->
            viewModel.uiState.onNext(uiState.value.copy(selectedBookmark = Optional(BookmarkV2(cfi = cfi, text = text))))
        },
        onShare = { _, text ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    )
}

/** ReaderEventCallback's kind for a newly made reading-system view. */
private const val READING_SYSTEM_VIEW = 17

/** ReaderEventCallback's kind that makes the search controller of the publication's navigation. */
private const val SEARCH_CONTROLLER = 10
