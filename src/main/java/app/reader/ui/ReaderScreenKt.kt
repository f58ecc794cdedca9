/*
 * Builds the reader's Compose UI. ReaderScreen collects the view model's streams into State
 * objects, keeps the screen on while it is shown, and passes those objects to ReaderScreenBody.
 * ReaderPage draws the web reader with its key handling, the bottom controls, the reading aid
 * overlay and the bookmark dialogs. ReaderContent creates the list, sheet, panel and player-bar
 * state and hands it to ReaderScaffoldContent. Sheets and side panels share three states
 * (sheetContent, selectedPanel and isPanelHidden), which showSheet, hideSheet, selectPanel and
 * closeSheet change; on a wide screen, a sheet whose id matches a ReaderPanel opens as that panel
 * instead. The functions at the end take packed colour longs, Dp floats, untyped function values
 * and extra composer arguments, and forward them by cast to the typed functions.
 */
@file:JvmName("ReaderScreenKt")

package app.reader.ui

import android.app.Activity
import android.view.WindowManager
import android.webkit.WebView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.reader.ListenSession
import app.reader.ReaderActions
import app.reader.ReaderSession
import app.reader.ReaderTab
import app.reader.ReaderViewModel
import app.reader.ReaderViewState
import app.reader.isDark
import app.dorbelia.prefs.Optional
import bookmarks.BookmarkDialog
import colors.PageButtonTint
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import config.isLandscape
import controls.ListenOptions
import controls.ReaderIconButton
import designsystem.AppColors
import designsystem.AppDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ReadingPosition
import onboarding.ListenOnboardingSheet
import progress.ProgressRing
import readingaid.ReadingAidOverlay
import screens.ReaderScreenBody
import theme.AppTheme
import themedata.appThemeFlow
import webreader.ColibrioReaderView
import java.util.Locale

/**
 * Draws one reader page. A full-size box in the background colour handles keys and holds the web
 * reader, which is inset from the top and bottom. The bottom controls appear only while
 * showControls is true, and the reading aid overlay only while the aid is enabled. Up to two
 * bookmark dialogs follow the box. All local state comes from remember, so it lasts across
 * recompositions at this call site and is lost when the page leaves composition.
 */
@Composable
fun ReaderPage(
    colibrioCb: (WebView) -> Unit,
    state: ReaderViewState,
    readerSettings: ReaderSettingsV2,
    setReaderSettings: (ReaderSettingsV2) -> Unit,
    showReaderSettings: () -> Unit,
    showListenOptions: (Offset) -> Unit,
    onSaveBookmark: suspend (BookmarkV2) -> Unit,
    onDeleteBookmark: (BookmarkV2) -> Unit,
    setState: (ReaderViewState) -> Unit,
    backgroundColor: Color,
    navigatePage: (Boolean) -> Unit,
    goTo: suspend (ReadingPosition) -> Unit,
    isListenEnabled: Boolean,
    isActive: Boolean,
    controlsOffset: Dp,
    showControls: Boolean,
    textColor: Color
) {
    // The configuration is read only to decide whether the return button takes its landscape or
    // portrait offset.
    val configuration = LocalConfiguration.current
    // Holds the view that ColibrioReaderView reports, so it can be passed to ReadingAidOverlay. It
    // is null until that callback runs, and in inspection mode it stays null because the callback
    // never runs.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val scope = rememberCoroutineScope()
    // The overlay receives this MutableState itself and writes it. The page reads it back, and
    // hides the page-turn buttons while it is true.
    val isReadingAidPlaying = remember { mutableStateOf(false) }
    // Written by the listen button's onGloballyPositioned on every layout and passed to
    // showListenOptions, so the options know where the button sits in root coordinates. It stays
    // at (0, 0) until the button is first laid out.
    val listenButtonOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    // Recreated whenever either key changes, and true only when the aid is enabled and not
    // playing. With the aid enabled and paused it is true; once playback starts it is false; with
    // the aid disabled it is false whether or not anything plays.
    val showPageButtons = remember(isReadingAidPlaying.value, readerSettings.isReadingAidEnabled) {
        mutableStateOf(readerSettings.isReadingAidEnabled && !isReadingAidPlaying.value)
    }
    // The return button's border and icon, the settings button and the progress display all use
    // this colour. It is white whenever the page buttons show, and the text colour otherwise.
    val controlColor = if (showPageButtons.value) Color.White else textColor
    // Attached to the inner reader box, which is the node that must hold focus for the arrow and
    // page keys to arrive.
    val focusRequester = remember { FocusRequester() }

    // Keyed on both values, so focus is requested again each time the controls appear or hide
    // while the page is active. A page that is not active never takes focus here.
    LaunchedEffect(isActive, showControls) {
        if (isActive) {
            focusRequester.requestFocus()
        }
    }

    // Key events reach this outer handler only after the focused inner box returns false for them,
    // because onKeyEvent runs from the focused node outward to its parents.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)
            .zIndex(10f)
            // The volume keys that the page below passes on turn pages, as the settings say.
            .onKeyEvent(VolumeKeyPageTurnHandler(showControls, isActive, readerSettings) { navigatePage(it as Boolean) } as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)
    ) {
        // An empty box the width of the page, aligned to the top. It has no content or size rules
        // beyond its width.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.TopStart))

        // Leaves 20 dp at the top, and at the bottom 108 dp while the player bar is visible or 58
        // dp otherwise, so the reader never extends under that bottom band. This box is the focus
        // target for hardware keys.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 20.dp, bottom = if (state.isPlayerBarVisible) 108.dp else 58.dp)
                .align(Alignment.CenterStart)
                .focusRequester(focusRequester)
                .focusable(true, null)
                .onKeyEvent { event ->
                    // Hardware keys turn pages while the reader is active and the controls are hidden
                    if (!isActive || showControls || event.type != KeyEventType.KeyDown) {
                        // Returning false hands the event to the outer box's handler. This covers
                        // inactive pages, visible controls, key-up events and any key not matched
                        // below.
                        return@onKeyEvent false
                    }
                    // Right and PageDown go forward, Left and PageUp go back, and returning true
                    // consumes the event so the outer box does not see it. Every other key returns
                    // false.
                    when (event.key) {
                        Key.DirectionRight, Key.PageDown -> {
                            navigatePage(true)
                            true
                        }
                        Key.DirectionLeft, Key.PageUp -> {
                            navigatePage(false)
                            true
                        }
                        else -> false
                    }
                }
        ) {
            // In inspection mode this draws a gray box labelled Reader instead of
            // ColibrioReaderView, so colibrioCb is never called and webView stays null.
            if (!LocalInspectionMode.current) {
                ColibrioReaderView(
                    { view ->
                        webView.value = view
                        // The view is stored in webView before colibrioCb runs, so the overlay
                        // gets it on the next recomposition no matter what the callback does.
                        colibrioCb(view)
                    },
                    false
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.Gray, RectangleShape)
                ) {
                    Text("Reader", modifier = Modifier.align(Alignment.Center))
                }
            }
        }

        // Pinned to the bottom, inset by the large spacing on both sides, and moved vertically by
        // controlsOffset, which the caller supplies. Its zIndex matches the outer box's.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppDimens.spacing.large,
                    end = AppDimens.spacing.large,
                    bottom = AppDimens.spacing.medium
                )
                .align(Alignment.BottomStart)
                .offset(y = controlsOffset)
                .zIndex(10f)
        ) {
            // Every bottom control exists only while showControls is true. When it is false, this
            // box is empty and key handling switches on in the inner box.
            if (showControls) {
                Row(modifier = Modifier.align(Alignment.TopStart)) {
                    // The listen button is offered only while the reading aid is off.
                    if (!readerSettings.isReadingAidEnabled) {
                        // While isListenEnabled is false the button ignores taps and its icon uses
                        // the disabled alpha. Its root position is recorded on every layout for
                        // showListenOptions.
                        IconButton(
                            onClick = { showListenOptions(listenButtonOffset.value) },
                            modifier = Modifier
                                .size(44.dp)
                                .onGloballyPositioned { coordinates ->
                                    listenButtonOffset.value = coordinates.positionInRoot()
                                },
                            enabled = isListenEnabled
                        ) {
                            Icon(
                                Icons.Default.PlayArrow,
                                contentDescription = null,
                                tint = if (isListenEnabled) textColor else textColor.copy(alpha = ContentAlpha.disabled)
                            )
                        }
                    }
                    // The local copy smart-casts to non-null and is the value the click lambda
                    // captures.
                    val returnPosition = state.returnPosition
                    if (returnPosition != null) {
                        // Shift the button away from the reading aid bar when it is shown automatically
                        val offsetX: Int
                        val offsetY: Int
                        // Worked cases: aid and auto aid both on in portrait gives x 8, y 56,
                        // which moves the button 56 dp up because y is negated below; the same in
                        // landscape gives x 76, y 0; any other setting gives x 8, y 0.
                        if (readerSettings.isReadingAidEnabled && readerSettings.isAutoReadingAidEnabled) {
                            if (!isLandscape(configuration)) {
                                offsetY = 56
                                offsetX = 8
                            } else {
                                offsetX = 76
                                offsetY = 0
                            }
                        } else {
                            offsetX = 8
                            offsetY = 0
                        }
                        // goTo suspends, so the click launches it in the page's coroutine scope.
                        // The offset comes before the border and size, so the whole ringed 44 dp
                        // button moves together.
                        IconButton(
                            onClick = { scope.launch { goTo(returnPosition) } },
                            modifier = Modifier
                                .offset(x = offsetX.dp, y = (-offsetY).dp)
                                .border(1.dp, controlColor, CircleShape)
                                .size(44.dp)
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = controlColor
                            )
                        }
                    }
                }

                // Centre row: an optional back-a-page button, the settings button, then an
                // optional forward-a-page button. Both page buttons depend on showPageButtons and
                // use the fixed page-button tint rather than controlColor.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .zIndex(10f)
                ) {
                    if (showPageButtons.value) {
                        // Calls navigatePage(false), the same direction as the Left and PageUp
                        // keys.
                        ReaderIconButton(
                            onClick = { navigatePage(false) },
                            tint = Color.PageButtonTint,
                            iconRes = 2131231057
                        )
                    }
                    // Always present while the controls show, with medium horizontal padding that
                    // separates it from the page buttons.
                    ReaderIconButton(
                        modifier = Modifier.padding(horizontal = AppDimens.spacing.medium),
                        onClick = { showReaderSettings() },
                        tint = controlColor,
                        iconRes = 2131231462
                    )
                    if (showPageButtons.value) {
                        // Calls navigatePage(true), the same direction as the Right and PageDown
                        // keys.
                        ReaderIconButton(
                            onClick = { navigatePage(true) },
                            tint = Color.PageButtonTint,
                            iconRes = 2131231058
                        )
                    }
                }

                // The progress sits at the end of the controls. Tapping it switches the page
                // progress mode through setReaderSettings.
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PageProgress(state, readerSettings, setReaderSettings, controlColor)
                }
            }
        }

        // The overlay is drawn whenever the aid is enabled, including while the controls are
        // hidden. It receives webView, which may still be null, and the writable
        // isReadingAidPlaying, which drives showPageButtons above.
        if (readerSettings.isReadingAidEnabled) {
            ReadingAidOverlay(
                Modifier,
                0f,
                state.readingAidPosition,
                state.readingAidText,
                readerSettings.isAutoReadingAidEnabled,
                readerSettings.readingAidLines,
                backgroundColor,
                webView.value,
                readerSettings.readingAidSpeed,
                isActive,
                isReadingAidPlaying
            )
        }
    }

    // selectedBookmark holds the bookmark being edited. Emptying it closes this dialog, which both
    // dismiss and delete do.
    val editedBookmark = state.selectedBookmark.value as BookmarkV2?
    val location = state.currentLocation
    // Saving launches onSaveBookmark in the page's scope and does not clear the selection here.
    // Deleting calls onDeleteBookmark before clearing it. The selected text, location.second, goes
    // to the dialog alongside the bookmark.
    if (editedBookmark != null) {
        BookmarkDialog(
            { setState(state.copy(selectedBookmark = Optional(null))) },
            { bookmark: BookmarkV2 -> scope.launch { onSaveBookmark(bookmark) } },
            { bookmark: BookmarkV2 ->
                onDeleteBookmark(bookmark)
                setState(state.copy(selectedBookmark = Optional(null)))
            },
            location.second,
            editedBookmark
        )
    }
    // The bookmark tab opens a dialog for a new bookmark at the current location. location.first
    // is the locator and location.second the selected text. Dismissing sets the tab back to None.
    if (state.activeTab == ReaderTab.Bookmark) {
        // This is built anew on each recomposition while the tab is Bookmark, so it follows the
        // current location. Only cfi and text are set here. If a bookmark is also selected, both
        // dialogs are composed together.
        val newBookmark = BookmarkV2(cfi = location.first, text = location.second)
        // Delete is passed straight through and does not reset the tab. Only dismiss returns
        // activeTab to None.
        BookmarkDialog(
            { setState(state.copy(activeTab = ReaderTab.None)) },
            { bookmark: BookmarkV2 -> scope.launch { onSaveBookmark(bookmark) } },
            onDeleteBookmark,
            location.second,
            newBookmark
        )
    }
}

/**
 * Collects the view model's streams into State objects and keeps the window's keep-screen-on flag
 * set while the screen is in composition. It then renders ReaderScreenBody inside AppTheme,
 * passing most values as State or flow objects.
 */
@Composable
fun ReaderScreen(viewModel: ReaderViewModel, onClose: (Boolean) -> Unit) {
    val scope = rememberCoroutineScope()
    // uiState is an RxJava source, so subscribeAsState is used. It starts from a default
    // ReaderViewState until the first emission.
    val uiState = viewModel.uiState.subscribeAsState(ReaderViewState())
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and the
    // default ReaderSettingsV2 shows until the first value arrives.
    val readerSettings = viewModel.readerSettings.collectAsStateWithLifecycle(ReaderSettingsV2())
    // The remember is keyed on the settings object, so the derived darkness check is rebuilt for
    // each new settings value.
    val isDarkBackground = remember(readerSettings.value) {
        derivedStateOf { readerSettings.value.backgroundColor.isDark() }
    }
    // navigationData is null until the flow emits.
    val navigationData = viewModel.navigationData.collectAsStateWithLifecycle(null)
    // There is no initial value, so this is a StateFlow whose current value seeds the state.
    // isUiVisible's starting value is read from it.
    val isFullscreen = viewModel.isFullscreen.collectAsStateWithLifecycle()
    // Unlike the lifecycle-aware collectors, collectAsState keeps collecting the download status,
    // bookmarks and highlights for as long as the screen is composed.
    val downloadStatus = viewModel.downloadStatus.collectAsState(initial = null)
    val loan = viewModel.loanFlow.collectAsStateWithLifecycle()
    viewModel.profileFlow.subscribeAsState(Profile.fromMap(emptyMap(), ""))
    // Counts configuration changes. The effect keyed on configuration also runs on first
    // composition, so the count is 1 after the screen first appears and rises by one on each
    // rotation or other configuration change.
    val configurationChanges = remember { mutableStateOf(0) }
    // Starts as the opposite of fullscreen. The effect below resets it on every fullscreen change,
    // but other code can write it in between.
    val isUiVisible = remember { mutableStateOf(!isFullscreen.value) }
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val bookmarks = viewModel.bookmarks.collectAsState(initial = emptyList())
    val highlights = viewModel.highlights.collectAsState(initial = emptyList())

    LaunchedEffect(configuration) {
        configurationChanges.value += 1
    }
    LaunchedEffect(isFullscreen.value) {
        isUiVisible.value = !isFullscreen.value
    }
    // The flag is added when the screen enters composition and cleared in onDispose. If the
    // context is not an Activity, window is null and both calls are skipped.
    DisposableEffect(Unit) {
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    AppTheme(false) {
        // The State objects themselves are passed rather than their values, so ReaderScreenBody
        // reads them where it needs them.
        ReaderScreenBody(
            viewModel,
            scope,
            onClose,
            viewModel.readerEvents,
            isDarkBackground,
            uiState,
            readerSettings,
            navigationData,
            isFullscreen,
            downloadStatus,
            configurationChanges,
            viewModel.listenSession,
            bookmarks,
            highlights,
            viewModel.playerState,
            isUiVisible,
            loan
        )
    }
}

/**
 * Shows reading progress as a tappable row. With page numbers on, it shows either "current <word>
 * total" or a percentage, depending on the settings' mode; otherwise it shows a 24 dp progress
 * ring. A tap writes the other mode through setReaderSettings, and the display changes only once
 * the caller passes the new settings back.
 */
@Composable
fun PageProgress(
    state: ReaderViewState,
    readerSettings: ReaderSettingsV2,
    setReaderSettings: (ReaderSettingsV2) -> Unit,
    color: Color
) {
    Row(
        modifier = Modifier.clickable(role = Role.Button) {
            // Count becomes Percentage, and any other mode becomes Count. For example, Percentage
            // followed by a tap gives Count.
            val nextMode = if (readerSettings.pageProgressMode == ReaderSettingsV2.PageProgressMode.Count) {
                ReaderSettingsV2.PageProgressMode.Percentage
            } else {
                ReaderSettingsV2.PageProgressMode.Count
            }
            setReaderSettings(readerSettings.copy(pageProgressMode = nextMode))
        }
    ) {
        if (state.showPageNumbers) {
            when (readerSettings.pageProgressMode) {
                ReaderSettingsV2.PageProgressMode.Count -> {
                    // Three separate Texts. With currentPage 12 and totalPages 240, they read
                    // "12", then the resource word with a space on each side, then "240".
                    for (part in listOf(
                        state.currentPage.toString(),
                        " " + stringResource(2131952855) + " ",
                        state.totalPages.toString()
                    )) {
                        Text(
                            part,
                            color = color,
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                }
                ReaderSettingsV2.PageProgressMode.Percentage -> {
                    // For example, a progressPercent of 37 shows "37%".
                    Text(
                        "${state.progressPercent}%",
                        color = color,
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        } else {
            // Dark backgrounds get a gray ring over an off-white track; light ones get a light
            // gray ring over the theme's primary colour. The progress value is converted to Float
            // for ProgressRing.
            val progressColor = if (readerSettings.backgroundColor.isDark()) AppColors.Gray else AppColors.LightGray
            val trackColor = if (readerSettings.backgroundColor.isDark()) {
                AppColors.OffWhite
            } else {
                MaterialTheme.colors.primary
            }
            ProgressRing(
                progress = state.progress.toFloat(),
                size = 24.dp,
                strokeWidth = ProgressIndicatorDefaults.StrokeWidth,
                color = progressColor,
                trackColor = trackColor
            )
        }
    }
}

/**
 * A fixed-height band over an 85% opaque background. Tapping it scrolls the list to item 1, the
 * index ReaderContent's list starts at. The title and the minutes read fade with alpha; the author
 * and the remaining pages at the bottom left do not.
 */
@Composable
fun BookInfoPanel(
    scope: CoroutineScope,
    listState: LazyListState,
    alpha: Float,
    state: ReaderViewState,
    height: Dp
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(MaterialTheme.colors.background.copy(alpha = 0.85f), RectangleShape)
            .clickable { scope.launch { listState.animateScrollToItem(1) } }
    ) {
        // The title sits 26 dp above the centre, so it clears the large minutes text centred below
        // it.
        Text(
            state.bookTitle,
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-26).dp)
                .alpha(alpha),
            color = Color.White,
            style = MaterialTheme.typography.body2
        )
        // The minutes read are passed as the string resource's format argument.
        Text(
            stringResource(2131952971, state.readingStats.minutesRead),
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(alpha),
            color = Color.White,
            style = MaterialTheme.typography.h1
        )
        // IntrinsicSize.Min makes this box as tall as its column, so the fillMaxHeight divider
        // matches the text beside it. The width is capped at 268 dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = AppDimens.spacing.regular, bottom = AppDimens.spacing.small)
                .widthIn(max = 268.dp)
                .height(IntrinsicSize.Min)
        ) {
            Divider(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.White
            )
            Column(
                modifier = Modifier.padding(start = AppDimens.spacing.xSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val author = state.authorName
                // An empty author name shows "N/A".
                Text(
                    if (author.isEmpty()) "N/A" else author,
                    color = Color.White,
                    style = MaterialTheme.typography.body2
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(2131231118),
                        contentDescription = null,
                        modifier = Modifier.requiredSize(32.dp),
                        tint = AppColors.LightGray
                    )
                    val label = stringResource(2131954040)
                    // The count comes first, then a space and the label; with 42 pages left it
                    // reads "42 " followed by the label.
                    Text(
                        "${state.remainingPages} $label",
                        color = AppColors.LightGray,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * Creates the reader's local UI state: the list position, sheet and panel selection, the player
 * hint, listen onboarding, search, and the animated settings offset. It also runs the effects that
 * keep this state consistent, then passes all of it, together with the caller's values, to
 * ReaderScaffoldContent inside a full-size Surface.
 */
@Composable
fun ReaderContent(
    backgroundColor: Color,
    state: ReaderViewState,
    readerSettings: ReaderSettingsV2,
    scope: CoroutineScope,
    colibrioCb: (WebView) -> Unit,
    setReaderSettings: (ReaderSettingsV2) -> Unit,
    navigationData: ReaderPublicationNavigationData?,
    onNavigate: (String, String, Boolean) -> Unit,
    onBack: () -> Unit = {},
    onSaveBookmark: suspend (BookmarkV2) -> Unit,
    onDeleteBookmark: (BookmarkV2) -> Unit,
    setState: (ReaderViewState) -> Unit,
    goTo: suspend (ReadingPosition) -> Unit,
    isControlsVisible: MutableState<Boolean>,
    onLoanAction: (ILoan) -> Unit,
    loan: ILoan?,
    onClose: (Boolean) -> Unit,
    navigatePage: (Boolean) -> Unit,
    isListenEnabled: Boolean,
    session: ReaderSession,
    listenSession: ListenSession? = null,
    downloadStatus: AudioBookDownloadStatus?,
    onDownloadAudio: (AudioBookDownloadStatus?) -> Unit,
    onListen: (ListenSession?) -> Unit,
    actions: ReaderActions,
    screenWidthDp: Int = 0,
    isReadingAidPlaying: MutableState<Boolean>,
    listenOptions: List<Any?>,
    bookmarks: List<BookmarkV2>,
    highlights: List<Any?>,
    onSelectionAction: (String, String) -> Unit,
    onNoteAction: (String, String) -> Unit,
    onShare: (String, String) -> Unit
) {
    // The list opens at item 1. BookInfoPanel's tap and the width effect below both return it
    // there.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 1)
    // Holds the list's most recent interaction, or null before any; the drag-stop effect keys on
    // it.
    val latestInteraction = listState.interactionSource.interactions.collectAsState(initial = null)
    // appTheme is null until the flow emits, so primaryColor falls back to the MaterialTheme
    // primary colour.
    val appTheme = appThemeFlow(LocalContext.current).collectAsState(initial = null)
    val primaryColor = appTheme.value?.primaryColor ?: MaterialTheme.colors.primary
    val showPlayerHint = remember { mutableStateOf(true) }
    // Wide means at least 600 dp: a width of 600 gives true, 599 gives false, and the default of 0
    // gives false. The value is recreated whenever the width changes.
    val isWideScreen = remember(screenWidthDp) { mutableStateOf(screenWidthDp >= 600) }
    val sheetContent = remember { mutableStateOf(ReaderSheet.None) }
    val selectedPanel = remember { mutableStateOf(ReaderPanel.None) }
    // Keyed on the whole state, so a new derived state is created for each new ReaderViewState.
    val showPlayerBar = remember(state) { derivedStateOf { state.isPlayerBarVisible } }
    val isPanelHidden = remember { mutableStateOf(false) }
    val showListenOnboarding = remember { mutableStateOf(false) }
    val isPlayerBarVisible = state.isPlayerBarVisible
    // On a wide screen with the player bar showing, this animates to -68 dp over 600 ms; otherwise
    // it goes to 0 dp over 200 ms. The spec follows the new target, so moving back down takes 200
    // ms.
    val settingsYOffset = animateDpAsState(
        targetValue = if (isWideScreen.value && isPlayerBarVisible) (-68).dp else 0.dp,
        animationSpec = tween(durationMillis = if (isWideScreen.value && isPlayerBarVisible) 600 else 200),
        label = "settingsYOffset"
    )
    val listenButtonPosition = remember { mutableStateOf(Offset(0f, 0f)) }
    // With skipHalfExpanded, the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val isSearchOpen = remember { mutableStateOf(false) }
    val isDarkBackground = remember(readerSettings.backgroundColor) {
        derivedStateOf { readerSettings.backgroundColor.isDark() }
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Once the sheet settles hidden, including after a swipe that bypasses hideSheet, the content
    // is reset to None so the content matches the sheet's visibility.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            sheetContent.value = ReaderSheet.None
        }
    }
    // Any change of target, whether opening or closing, hides the soft keyboard. The controller
    // may be null, in which case nothing happens.
    LaunchedEffect(sheetState.targetValue) {
        keyboardController?.hide()
    }
    // The hint is reset to match the player bar each time the bar's visibility changes. Its
    // starting value is true.
    LaunchedEffect(isPlayerBarVisible) {
        showPlayerHint.value = state.isPlayerBarVisible
    }
    // When a drag ends, the list animates the first visible item flush to the start. For example,
    // stopping with item 0 partly scrolled off settles back on item 0.
    LaunchedEffect(latestInteraction.value) {
        if (latestInteraction.value is DragInteraction.Stop) {
            listState.animateScrollToItem(listState.firstVisibleItemIndex)
        }
    }
    // Runs on first composition and on every width change, jumping to item 1 without animation.
    LaunchedEffect(screenWidthDp) {
        listState.scrollToItem(1)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        // The states are passed as MutableState or State objects, so ReaderScaffoldContent and the
        // sheet helpers below read and write the same instances.
        ReaderScaffoldContent(
            onBack,
            onClose,
            onLoanAction,
            loan,
            sheetState,
            isPanelHidden,
            navigationData,
            state,
            readerSettings,
            scope,
            setReaderSettings,
            session,
            sheetContent,
            onNavigate,
            goTo,
            onShare,
            isControlsVisible,
            listenSession,
            isWideScreen,
            listenOptions,
            isReadingAidPlaying,
            onListen,
            showPlayerHint,
            selectedPanel,
            showListenOnboarding,
            isSearchOpen,
            listState,
            appTheme,
            primaryColor,
            backgroundColor,
            isDarkBackground,
            showPlayerBar,
            settingsYOffset,
            colibrioCb,
            onSaveBookmark,
            onDeleteBookmark,
            setState,
            navigatePage,
            actions,
            screenWidthDp,
            downloadStatus,
            onDownloadAudio,
            bookmarks,
            highlights,
            onSelectionAction,
            onNoteAction,
            isListenEnabled,
            listenButtonPosition
        )
    }
}

/** Opens [sheet] as a side panel on wide screens when a matching panel exists, else as a bottom sheet. */
fun showSheet(
    isWideScreen: MutableState<Boolean>,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: MutableState<ReaderSheet>,
    sheet: ReaderSheet
) {
    // Ids are compared after lowercasing with Locale.ROOT, so ids that differ only in case match
    // and the device locale cannot change the result. On a match, only the panel state changes and
    // the bottom sheet is left as it is.
    if (isWideScreen.value) {
        val sheetId = sheet.id.lowercase(Locale.ROOT)
        val panel = ReaderPanel.entries.firstOrNull { it.id.lowercase(Locale.ROOT) == sheetId }
        if (panel != null) {
            selectPanel(isPanelHidden, selectedPanel, panel)
            return
        }
    }
    // show and hide suspend, so they run in a launched coroutine. The content is set before the
    // animation starts. A narrow screen, or a sheet without a matching panel, always uses the
    // bottom sheet.
    scope.launch {
        sheetContent.value = sheet
        if (sheet == ReaderSheet.None) sheetState.hide() else sheetState.show()
    }
}

/**
 * Closes through showSheet with ReaderSheet.None. On a wide screen, this selects a panel only if a
 * ReaderPanel's id matches None's id; otherwise it hides the bottom sheet.
 */
fun hideSheet(
    isWideScreen: MutableState<Boolean>,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: MutableState<ReaderSheet>
) {
    showSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, ReaderSheet.None)
}

/**
 * Both writes happen at once, without a coroutine. isPanelHidden is true exactly when the panel is
 * ReaderPanel.None.
 */
fun selectPanel(
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    panel: ReaderPanel
) {
    isPanelHidden.value = panel == ReaderPanel.None
    selectedPanel.value = panel
}

/**
 * Hides the bottom sheet whatever the screen width, and never touches the panel state. Because
 * sheet is always None here, the launched block always takes the hide branch.
 */
fun closeSheet(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: MutableState<ReaderSheet>
) {
    val sheet = ReaderSheet.None
    scope.launch {
        sheetContent.value = sheet
        if (sheet == ReaderSheet.None) sheetState.hide() else sheetState.show()
    }
}

/**
 * Shows ListenOnboardingSheet with callbacks that start listening or dismiss. Both callbacks close
 * the sheet through hideSheet, and the showListenOnboarding flag decides what the sheet displays.
 */
@Composable
fun ListenOnboarding(
    listen: suspend () -> Unit,
    isWideScreen: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    sheetContent: MutableState<ReaderSheet>,
    showListenOnboarding: MutableState<Boolean>
) {
    // listen runs to completion before hideSheet, so the sheet stays open until listen returns.
    // The MutableState arguments are left out of the keys; the lambda reads their values when it
    // is invoked.
    val onStart: suspend () -> Unit = remember(listen, isWideScreen, scope, sheetState) {
        {
            listen()
            hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
        }
    }
    val onDismiss: () -> Unit = remember(isWideScreen, scope, sheetState) {
        {
            // Only dismiss clears the onboarding flag; onStart leaves it as it is.
            showListenOnboarding.value = false
            hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
        }
    }
    ListenOnboardingSheet(onStart, onDismiss, showListenOnboarding.value)
}

/**
 * Shows the listen options with three callbacks. Dismiss closes the sheet, selecting an option
 * stores it and closes the sheet, and listen goes through startListening.
 */
@Composable
fun ListenOptionsSheet(
    listenSession: ListenSession?,
    isWideScreen: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    listenOptions: List<Any?>,
    selectedOption: MutableState<Any?>,
    state: ReaderViewState,
    listen: suspend () -> Unit,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    sheetContent: MutableState<ReaderSheet>,
    showListenOnboarding: MutableState<Boolean>
) {
    val onDismiss: () -> Unit = remember(isWideScreen, scope, sheetState) {
        { hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent) }
    }
    // Selecting stores the option in selectedOption and closes the sheet, without starting
    // playback.
    val onSelect: (Any?) -> Unit = remember(listenSession, selectedOption, isWideScreen, scope, sheetState) {
        { option ->
            selectedOption.value = option
            hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
        }
    }
    // startListening decides between showing the onboarding and starting playback, based on
    // state.isListenOnboardingDone as captured when this lambda was built.
    val onListen: suspend () -> Unit = remember(state, listen, isWideScreen, scope, sheetState) {
        {
            startListening(
                state,
                listen,
                isWideScreen,
                isPanelHidden,
                selectedPanel,
                scope,
                sheetState,
                sheetContent,
                showListenOnboarding
            )
        }
    }
    ListenOptions(listenSession, onDismiss, listenOptions, false, onSelect, onListen)
}

/** Shows the listen onboarding the first time, otherwise starts listening and closes the sheet. */
suspend fun startListening(
    state: ReaderViewState,
    listen: suspend () -> Unit,
    isWideScreen: MutableState<Boolean>,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: MutableState<ReaderSheet>,
    showListenOnboarding: MutableState<Boolean>
) {
    // On the first run, the flag is set before showSheet, so the onboarding sheet composes already
    // showing. listen is not called here; the onboarding's start callback calls it later. After
    // onboarding, listen runs first and the sheet then closes.
    if (!state.isListenOnboardingDone) {
        showListenOnboarding.value = true
        showSheet(
            isWideScreen,
            isPanelHidden,
            selectedPanel,
            scope,
            sheetState,
            sheetContent,
            ReaderSheet.ListenReadOnboarding
        )
    } else {
        listen()
        hideSheet(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent)
    }
}

/** A Java suspend function value (its continuation passed last) as a Kotlin suspend function of one value. */
@Suppress("UNCHECKED_CAST")
private fun <A> suspending(f: Function2<*, *, *>): suspend (A) -> Unit =
    { a -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> (f as (Any?, Any?) -> Any?)(a, c) } }

/**
 * [ReaderContent] in the form another version's reader frame calls it (its restart lambda ReaderMainContent: the same 33
 * values in the same order, the composer and flag words by hand). That version passes the TTS manager, the TTS player and
 * the audiobook player where this one takes the session, the listen session and the actions: the session (the view model)
 * is the one the TTS player's callbacks serve, the listen session the audiobook player's state. Bits 8, 20 and 25 of
 * [defaults] pick onBack's, the listen session's and the screen width's defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ReaderScaffold(
    color: Long, viewState: ReaderViewState, settings: ReaderSettingsV2, scope: CoroutineScope, onTocSelect: Function1<*, *>,
    onBookmarkToggle: Function1<*, *>, navigationData: ReaderPublicationNavigationData?, onContentRendered: Function3<*, *, *, *>,
    onDismiss: Function0<*>, onSelectionAction: Function2<*, *, *>, onPageChange: Function1<*, *>, onZoom: Function1<*, *>,
    onLinkClick: Function2<*, *, *>, isTocOpen: D0.a0_2, onNote: Function1<*, *>, loan: ILoan?, onLoanUpdate: Function1<*, *>,
    onSearchResult: Function1<*, *>, enabled: Boolean, textToSpeechManager: app.reader.TextToSpeechManager?, ttsPlayer: app.reader.TtsPlayer,
    downloadStatus: AudioBookDownloadStatus?, onDownloadRequest: Function1<*, *>, onTocNavigate: Function1<*, *>,
    audioBookPlayer: app.reader.AudioBookPlayer?, selectedIndex: Int, isLoadingComplete: D0.a0_2, eventHandlers: List<*>,
    bookmarks: List<*>, highlights: List<*>, onAnnotationTap: Function2<*, *, *>, onDictionaryLookup: Function2<*, *, *>,
    onTextSelected: Function2<*, *, *>, composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int,
) {
    // The session taken from the TTS player's callback is passed to ReaderContent twice, both as
    // the session and as the actions.
    val session = ttsPlayer.callback.session
    // Arguments are mapped by position. Color(color) unpacks the packed long, and the two
    // Function2 values become the suspend onSaveBookmark and goTo through suspending. The listen
    // session is read from audioBookPlayer's playbackState and is null when there is no player.
    ReaderContent(
        Color(color), viewState, settings, scope, onTocSelect as (WebView) -> Unit,
        onBookmarkToggle as (ReaderSettingsV2) -> Unit, navigationData, onContentRendered as (String, String, Boolean) -> Unit,
        if (defaults and (1 shl 8) != 0) ({}) else ({ onDismiss() }), suspending(onSelectionAction),
        onPageChange as (BookmarkV2) -> Unit, onZoom as (ReaderViewState) -> Unit, suspending(onLinkClick),
        isTocOpen as MutableState<Boolean>, onNote as (ILoan) -> Unit, loan, onLoanUpdate as (Boolean) -> Unit,
        onSearchResult as (Boolean) -> Unit, enabled, session,
        if (defaults and (1 shl 20) != 0) null else audioBookPlayer?.playbackState?.value, downloadStatus,
        onDownloadRequest as (AudioBookDownloadStatus?) -> Unit, onTocNavigate as (ListenSession?) -> Unit, session,
        if (defaults and (1 shl 25) != 0) 0 else selectedIndex, isLoadingComplete as MutableState<Boolean>,
        eventHandlers as List<Any?>, bookmarks as List<BookmarkV2>, highlights as List<Any?>,
        onAnnotationTap as (String, String) -> Unit, onDictionaryLookup as (String, String) -> Unit,
        onTextSelected as (String, String) -> Unit,
    )
}

/**
 * [ReaderPage] as its decompiled restart lambda (ReaderScreenContent2) calls it: the same 17 values, the colours as packed
 * longs, the controls' offset as a Dp's float, the suspend callbacks as Java functions, the composer and flags by hand.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ReaderPage(
    colibrioCb: Function1<*, *>, state: ReaderViewState, readerSettings: ReaderSettingsV2, setReaderSettings: Function1<*, *>,
    showReaderSettings: Function0<*>, showListenOptions: Function1<*, *>, onSaveBookmark: Function2<*, *, *>,
    onDeleteBookmark: Function1<*, *>, setState: Function1<*, *>, backgroundColor: Long, navigatePage: Function1<*, *>,
    goTo: Function2<*, *, *>, isListenEnabled: Boolean, isActive: Boolean, controlsOffset: Float, showControls: Boolean,
    textColor: Long, composer: Any?, changed: Int, defaults: Int,
) = ReaderPage(
    colibrioCb as (WebView) -> Unit, state, readerSettings, setReaderSettings as (ReaderSettingsV2) -> Unit,
    { showReaderSettings() }, showListenOptions as (Offset) -> Unit, suspending(onSaveBookmark),
    onDeleteBookmark as (BookmarkV2) -> Unit, setState as (ReaderViewState) -> Unit, Color(backgroundColor),
    navigatePage as (Boolean) -> Unit, suspending(goTo), isListenEnabled, isActive, controlsOffset.dp, showControls,
    Color(textColor),
)

/** ReaderScreen as its decompiled restart lambda calls it (composer and changed flags passed by hand). */
@Composable
fun ReaderRoute(viewModel: ReaderViewModel, onClose: (Boolean) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    ReaderScreen(viewModel) { onClose(it) }

/** PageProgress as its decompiled restart lambda calls it, with the colour as a packed long. */
@Composable
fun PageProgressText(
    state: ReaderViewState,
    readerSettings: ReaderSettingsV2,
    setReaderSettings: (ReaderSettingsV2) -> Any?,
    color: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) = PageProgress(state, readerSettings, { setReaderSettings(it) }, Color(color))

/** BookInfoPanel as its decompiled restart lambda calls it (the height as a Dp's float, composer and flags by hand). */
@Composable
fun BookInfoPanel(
    scope: CoroutineScope,
    listState: LazyListState,
    alpha: Float,
    state: ReaderViewState,
    height: Float,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) = BookInfoPanel(scope, listState, alpha, state, height.dp)

/** startListening in the name its saved frame re-enters. */
suspend fun runReadOnboarding(
    state: ReaderViewState,
    listen: suspend () -> Unit,
    isWideScreen: MutableState<Boolean>,
    isPanelHidden: MutableState<Boolean>,
    selectedPanel: MutableState<ReaderPanel>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: MutableState<ReaderSheet>,
    showListenOnboarding: MutableState<Boolean>
) = startListening(state, listen, isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, showListenOnboarding)

/** Shows the onboarding [step] as the side panel (OnboardingFlagLambda kind 1), as selectPanel does for a ReaderPanel. */
fun setSelectedPanel(isPanelHidden: MutableState<Boolean>, selectedPanel: MutableState<Any?>, step: OnboardingStep) {
    // Unlike selectPanel, this always shows the panel: isPanelHidden is set to false before the
    // step is stored.
    isPanelHidden.value = false
    selectedPanel.value = step
}

/**
 * [closeSheet] in the form of the reader version that keeps its sheet in a material3 sheet state ([sheetState], an
 * app.ui.state.ContextRef): the sheet's content turns ReaderSheet.None and the sheet hides, in [scope].
 */
fun resetPanel(scope: CoroutineScope, sheetState: app.ui.state.ContextRef, sheetContent: MutableState<Any?>) {
    // Always hides. The content is set to None first, inside the same coroutine, before the
    // suspending hide call.
    scope.launch {
        sheetContent.value = ReaderSheet.None
        sheetState.hide()
    }
}

/**
 * [showSheet] in the material3 sheet state's form ([sheetState], an app.ui.state.ContextRef; the states are held as the
 * composer holds them): on a wide screen a panel of the sheet's id is selected instead; otherwise the sheet's content
 * turns [sheet] and the sheet shows (hides for ReaderSheet.None), in [scope].
 */
@Suppress("UNCHECKED_CAST")
internal fun showSheetState(
    isWideScreen: MutableState<Any?>,
    isPanelHidden: MutableState<Any?>,
    selectedPanel: MutableState<Any?>,
    scope: CoroutineScope,
    sheetState: app.ui.state.ContextRef,
    sheetContent: MutableState<Any?>,
    sheet: ReaderSheet
) {
    // isWideScreen is untyped, so only a value equal to true counts as wide; null or any other
    // value takes the sheet path. equals with ignoreCase matches ids the same way showSheet's
    // lowercase comparison does.
    if (isWideScreen.value == true) {
        val panel = ReaderPanel.entries.firstOrNull { it.id.equals(sheet.id, ignoreCase = true) }
        if (panel != null) {
            // The untyped states are cast to the typed forms that selectPanel takes.
            selectPanel(isPanelHidden as MutableState<Boolean>, selectedPanel as MutableState<ReaderPanel>, panel)
            return
        }
    }
    // Suspends in a launched coroutine, as showSheet does: the content is set first, then the
    // sheet shows, or hides for None.
    scope.launch {
        sheetContent.value = sheet
        if (sheet == ReaderSheet.None) sheetState.hide() else sheetState.show()
    }
}

/** Opens [panel] (ModeSelectionHandler: the listen options) as [showSheetState] does the sheet of the panel's id. */
fun openPanelByName(
    isWideScreen: MutableState<Any?>,
    isPanelHidden: MutableState<Any?>,
    selectedPanel: MutableState<Any?>,
    scope: CoroutineScope,
    sheetState: app.ui.state.ContextRef,
    sheetContent: MutableState<Any?>,
    panel: ReaderPanel
) = showSheetState(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent,
    ReaderSheet.entries.firstOrNull { it.id.equals(panel.id, ignoreCase = true) } ?: ReaderSheet.None)

/**
 * Opens the toolbar's [tab] (ReaderTabOpener) as its sheet ([showSheetState]): the table of contents (which lists the
 * bookmarks too, so also for Bookmark), search or settings; None closes the sheet.
 */
fun openPanelByName(
    isWideScreen: MutableState<Any?>,
    isPanelHidden: MutableState<Any?>,
    selectedPanel: MutableState<Any?>,
    scope: CoroutineScope,
    sheetState: app.ui.state.ContextRef,
    sheetContent: MutableState<Any?>,
    tab: ReaderTab
) = showSheetState(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, when (tab) {
    // The when has no else branch, so adding a ReaderTab entry will not compile until it is mapped
    // here.
    ReaderTab.None -> ReaderSheet.None
    // Bookmark opens the contents sheet, the same as TOC. On a wide screen this selects the panel
    // whose id matches the contents sheet's id, if there is one.
    ReaderTab.TOC, ReaderTab.Bookmark -> ReaderSheet.Contents
    ReaderTab.Search -> ReaderSheet.Search
    ReaderTab.Settings -> ReaderSheet.Settings
})

/** [hideSheet] in the material3 sheet state's form (ReaderTabOpener's close). */
fun closePanel(
    isWideScreen: MutableState<Any?>,
    isPanelHidden: MutableState<Any?>,
    selectedPanel: MutableState<Any?>,
    scope: CoroutineScope,
    sheetState: app.ui.state.ContextRef,
    sheetContent: MutableState<Any?>
) = showSheetState(isWideScreen, isPanelHidden, selectedPanel, scope, sheetState, sheetContent, ReaderSheet.None)
