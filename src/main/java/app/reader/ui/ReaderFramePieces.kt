package app.reader.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reader.AudioBookPlayer
import app.reader.ReaderMode
import app.reader.ReaderViewState
import app.reader.TextToSpeechManager
import app.reader.TtsPlayer
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2

/*
 * The two slots of another version's reader frame (ReaderContent.java: a modal sheet layout whose sheet is DrawerRenderer
 * and whose body is ReaderScreenContent, a box around ReaderBoxContent). The frame holds the running frame's 48 values
 * (ReaderScaffoldContent's, in its order); the body takes 41 of them and the sheet 21, so each piece draws what
 * ReaderScaffoldContent draws with those values: the body the top bar, the page and the player row; the sheet the open
 * sheet's contents, settings or listen options. The parameter names are the running frame's.
 */

/** A Java suspend function value (its continuation last) as a Kotlin suspend function of one value. */
@Suppress("UNCHECKED_CAST")
private fun <A> suspendingOf(f: Function2<*, *, *>): suspend (A) -> Unit =
    { a -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> (f as (Any?, Any?) -> Any?)(a, c) } }

/** The frame's body (BoxWithConstraints content): top bar with the toolbar's tabs (ReaderTabOpener), the page, the player row. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ReaderBoxContent(
    private val listState: p0.v_2, private val scope: Lc.e_2, private val state: ReaderViewState,
    private val appTheme: D0.a0_2, private val primaryColor: Long, private val backgroundColor: Long,
    private val isWideScreen: D0.a0_2, private val sheetState: B0.h2_2, private val isDarkBackground: D0.X0_2,
    private val onBack: Function0<*>, private val ttsPlayer: TtsPlayer?, private val showPlayerBar: D0.X0_2,
    private val listenOptions: List<*>, private val settingsYOffset: D0.X0_2, private val isReadingAidPlaying: D0.a0_2,
    private val colibrioCb: Function1<*, *>, private val settings: ReaderSettingsV2, private val setReaderSettings: Function1<*, *>,
    private val onListen: Function1<*, *>, private val onSaveBookmark: Function2<*, *, *>,
    private val onDeleteBookmark: Function1<*, *>, private val setState: Function1<*, *>, private val navigatePage: Function1<*, *>,
    private val onNavigate: Function3<*, *, *, *>, private val audioBookPlayer: AudioBookPlayer?, private val screenWidthDp: Int,
    private val downloadStatus: AudioBookDownloadStatus?, private val onClose: Function1<*, *>,
    private val onDownloadAudio: Function1<*, *>, private val bookmarks: List<*>, private val highlights: List<*>,
    private val onSelectionAction: Function2<*, *, *>, private val onNoteAction: Function2<*, *, *>,
    private val isListenEnabled: Boolean, private val showPlayerHint: D0.a0_2, private val selectedPanel: D0.a0_2,
    private val sheetContent: D0.a0_2, private val isPanelHidden: D0.a0_2, private val showListenOnboarding: D0.a0_2,
    private val isSearchOpen: D0.a0_2, private val listenButtonPosition: D0.a0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    private fun open(mode: Int) =
        ReaderTabOpener(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, mode).invoke()

    /** The listen button, as the running frame: one way of listening acts at once, more open the listen options. */
    private fun listen() {
        when (val mode = listenOptions.singleOrNull()) {
            ReaderMode.TTS, ReaderMode.MediaOverlay -> {
                ttsPlayer?.activeSource = mode as ReaderMode
                (setState as (ReaderViewState) -> Unit)(state.copy(showAudioPlayer = true))
            }
            ReaderMode.AudioBook -> (onListen as (Any?) -> Any?)(audioBookPlayer?.playbackState?.value)
            else -> if (listenOptions.size > 1) {
                showSheetState(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, ReaderSheet.Listen)
            }
        }
    }

    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        val textColor = if (isDarkBackground.value == true) Color.White else Color.Black
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(state.bookTitle)
                TextButton(onClick = { open(1) }) { Text("Contents") }
                TextButton(onClick = { open(2) }) { Text("Search") }
            }
            ReaderPage(
                colibrioCb as (WebView) -> Unit, state, settings, setReaderSettings as (ReaderSettingsV2) -> Unit,
                showReaderSettings = { open(3) },
                showListenOptions = { offset -> listenButtonPosition.value = offset; listen() },
                onSaveBookmark = suspendingOf(onSaveBookmark),
                onDeleteBookmark = onDeleteBookmark as (BookmarkV2) -> Unit,
                setState = setState as (ReaderViewState) -> Unit,
                backgroundColor = Color(backgroundColor),
                navigatePage = navigatePage as (Boolean) -> Unit,
                // The body has no goTo of its own: a position goes through the frame's navigation (url#fragment).
                goTo = { position ->
                    val fragment = position.fragments.firstOrNull()
                    (onNavigate as (Any?, Any?, Any?) -> Any?)(if (fragment == null) position.url else position.url + "#" + fragment, "", false)
                },
                isListenEnabled = isListenEnabled,
                isActive = sheetContent.value == ReaderSheet.None,
                controlsOffset = settingsYOffset.value as? Dp ?: 0.dp,
                showControls = false,
                textColor = textColor
            )
            if (showPlayerBar.value == true) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val player = ttsPlayer
                    TextButton(onClick = {
                        if (player != null && player.activeSource != ReaderMode.AudioBook) MediaPlayerControlAction(player, 1).invoke()
                        else (onListen as (Any?) -> Any?)(audioBookPlayer?.playbackState?.value)
                    }) { Text("Listen") }
                    if (downloadStatus != null) {
                        TextButton(onClick = { (onDownloadAudio as (Any?) -> Any?)(downloadStatus) }) {
                            Text(if (downloadStatus.isDownloaded) "Remove download" else "Download")
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** The frame's sheet (ColumnScope content): the open sheet's table of contents, settings or listen options, and a close. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DrawerRenderer(
    private val navigationData: ReaderPublicationNavigationData?, private val state: ReaderViewState,
    private val readerSettings: ReaderSettingsV2, private val scope: Lc.e_2, private val sheetState: B0.h2_2,
    private val setReaderSettings: Function1<*, *>, private val textToSpeech: TextToSpeechManager,
    private val sheetContent: D0.a0_2, private val onNavigate: Function3<*, *, *, *>, private val goTo: Function2<*, *, *>,
    private val onShare: Function2<*, *, *>, private val isControlsVisible: D0.a0_2, private val ttsPlayer: TtsPlayer?,
    private val isWideScreen: D0.a0_2, private val listenOptions: List<*>, private val isReadingAidPlaying: D0.a0_2,
    private val onListen: Function1<*, *>, private val showPlayerHint: D0.a0_2, private val selectedPanel: D0.a0_2,
    private val showListenOnboarding: D0.a0_2, private val isSearchOpen: D0.a0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    private fun close() = resetPanel(scope, sheetState, sheetContent as MutableState<Any?>)

    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        when (sheetContent.value) {
            ReaderSheet.Contents -> navigationData?.navigationCollections?.flatMap { it.children }?.forEach { item ->
                TextButton(onClick = {
                    (onNavigate as (Any?, Any?, Any?) -> Any?)(item.locatorUrl ?: "", item.name, false)
                    close()
                }) { Text(item.name) }
            }
            ReaderSheet.Settings ->
                ReaderSettingsPanel(readerSettings, setReaderSettings as (ReaderSettingsV2) -> Unit, textToSpeech)
            ReaderSheet.Listen -> listenOptions.filterIsInstance<ReaderMode>().forEach { mode ->
                // As the first commit's ModeSelectionHandler: the chosen way becomes the player's source.
                TextButton(onClick = { ttsPlayer?.activeSource = mode; close() }) { Text(mode.name) }
            }
            else -> Unit
        }
        TextButton(onClick = { close() }) { Text("Close") }
        return Unit
    }
}
