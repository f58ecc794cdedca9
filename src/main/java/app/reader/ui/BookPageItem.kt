/*
 * Renders one reader page as a lazy-list item, layered inside a single Box. If a next bite page
 * exists, an animated progress badge goes first. Three background surfaces with rising elevation
 * follow, then the page content surface, then optional layers on top: the highlight panel, either
 * the expanded or the mini audio player, and a dimmed overlay. The caller owns nearly all state.
 * The same menuVisible, sheetOpen, sheetState and highlightLayerExpanded holders are passed to the
 * page content, the player callbacks and the overlay, so a write from any one of them recomposes
 * the others.
 */
package app.reader.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.callbacks.pair.StatePairCallback
import app.callbacks.setter.StateSetter
import app.callbacks.single.StateCallback
import app.callbacks.triple.StatesCallback
import app.player.expanded.ExpandedAudioPlayer
import app.player.mini.MiniAudioPlayer
import app.reader.AudioBookPlayer
import app.reader.ReaderViewState
import app.reader.TtsPlayer
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppTypography
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.ReaderSettingsV2

/**
 * Declared on LazyItemScope, so it can only be called from a lazy list's item content. The only
 * state it keeps itself is the badge animation and the remembered callbacks.
 */
@Composable
fun LazyItemScope.BookPageItem(
    columnScope: o0.t_2,
    readerView: ReaderViewState,
    backgroundColor: Color,
    highlightLayer: TtsPlayer?,
    audioPlayer: AudioBookPlayer?,
    chapters: List<Any>,
    highlightState: B0.h2_2,
    listState: (Any) -> Unit,
    readerSettings: ReaderSettingsV2,
    onPageChanged: (Any) -> Unit,
    sheetState: MutableState<Boolean>,
    scope: Lc.e_2,
    onNavigate: (Any) -> Unit,
    highlightLayerExpanded: MutableState<Boolean>,
    onSelect: (Any, Any) -> Unit,
    onHighlight: (Any) -> Unit,
    onBookmarkClick: (Any) -> Unit,
    onAudioSeek: (Any) -> Unit,
    onAudioRefresh: (Any, Any, Any) -> Unit,
    onDismiss: () -> Unit,
    menuVisible: MutableState<Boolean>,
    sheetOpen: MutableState<PageOverlay>,
    selectionState: MutableState<Boolean>,
    progressState: State<Int>,
    pageInfo: State<Int>,
    selectedBookmark: MutableState<Any?>,
    highlightVisible: State<Int>,
    bookmarkDraft: MutableState<Any?>,
    onAudioAction: (Any) -> Unit,
    audioStatus: AudioBookDownloadStatus,
    onAudioExpand: (Any) -> Unit,
    audioChapters: List<Any>,
    audioTracks: List<Any>,
    onPlayerAction: (Any, Any) -> Unit,
    onPlayerSecondaryAction: (Any, Any) -> Unit,
    isAudioEnabled: Boolean,
    audioStatusIndex: Int,
    audioPlaybackState: MutableState<Boolean>,
    cursorState: MutableState<Boolean>,
) {
    // Children of this Box are drawn in declaration order, so each later block paints over the
    // earlier ones, and the overlay at the end covers everything.
    Box(
        modifier = androidx.compose.foundation.layout.c.g(
            androidx.compose.foundation.layout.c.i(Modifier, columnScope.a()),
            1.0f,
        ),
        contentAlignment = Q0.b_2.a,
    ) {
        // Read once here and reused for the badge, page and layer insets below.
        val spacing = AppDimens.spacing
        // A null nextBookBite or a null page both skip the badge entirely.
        val nextPage = readerView.nextBookBite?.page
        if (nextPage != null) {
            // For example, with the next page at 12 and the current page at 10, pageDiff is 2,
            // which gives -17dp and a total of -47dp. Any difference of 4 or more, and any
            // negative difference, falls to the else branch: -27dp, for a total of -57dp.
            val pageDiff = nextPage - readerView.currentPage
            // The badge moves further up the more pages lie between the current and the next one
            val startPadding =
                when (pageDiff) {
                    0 -> 0.dp
                    1 -> (-7).dp
                    2 -> (-17).dp
                    3 -> (-26).dp
                    else -> (-27).dp
                }
            val totalPadding = startPadding - 30.dp
            // Animates toward the new target whenever pageDiff changes, so the badge slides
            // instead of jumping between positions.
            val badgeOffset = animateDpAsState(targetValue = totalPadding, label = "")
            // The animated Dp is unwrapped to a plain float here, and reading it during
            // composition makes this box recompose on every animation frame.
            Box(
                modifier = Q0.a_2.e(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.a_2.o(
                            Modifier.align(Q0.b_2.c),
                            0.0f,
                            0.0f,
                            spacing.badgeInset,
                            0.0f,
                            11,
                        ),
                        0.0f,
                        badgeOffset.value.value,
                        1,
                    ),
                    3.0f,
                ),
                contentAlignment = Q0.b_2.a,
            ) {
                // The icon and the text column share this Box, so the two text lines are drawn on
                // top of the icon.
                Box(contentAlignment = Q0.b_2.e) {
                    Icon(
                        painter = com.bumptech.glide.c.L(2131231070),
                        contentDescription = null,
                        modifier = yc.a_2.N(Modifier, 0.8f),
                        tint = AppColors.iconTint,
                    )
                    Column(
                        modifier = androidx.compose.foundation.layout.a_2.o(
                            Modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            spacing.baseInset,
                            7,
                        ),
                        verticalArrangement = o0.k_2.c,
                        horizontalAlignment = Q0.b_2.g0,
                    ) {
                        val typography = AppTypography.typography
                        // Shows readerView.progress as-is via toString, with no formatting or
                        // units added.
                        Text(
                            text = readerView.progress.toString(),
                            color = X0.w_2.c_2,
                            style = typography.g,
                        )
                        // A fixed label from a string resource, drawn under the progress number.
                        Text(
                            text = com.bumptech.glide.d_2.w0(2131954040),
                            color = X0.w_2.c_2,
                            style = typography.f,
                        )
                    }
                }
            }
        }
        // Stacked sheets behind the page
        Surface(
            modifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c.e(Modifier, 1.0f).align(Q0.b_2.a),
                spacing.pageInset,
                0.0f,
                2,
            ),
            color = backgroundColor,
            elevation = 2.dp,
            content = BookPageSingletons.bottomLayer,
        )
        // Middle sheet. Its elevation of 3dp sits between the bottom sheet's 2dp and the top
        // sheet's 4dp, so the shadows stack in order.
        Surface(
            modifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.e(Modifier, 1.0f).align(Q0.b_2.a),
                spacing.baseInset,
                4.0f,
                spacing.baseInset,
                0.0f,
                8,
            ),
            color = backgroundColor,
            elevation = 3.dp,
            content = BookPageSingletons.middleLayer,
        )
        // Top background sheet at 4dp, still below the content surface at 5dp.
        Surface(
            modifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.e(Modifier, 1.0f).align(Q0.b_2.a),
                4.0f,
                spacing.pageInset,
                4.0f,
                0.0f,
                8,
            ),
            color = backgroundColor,
            elevation = 4.dp,
            content = BookPageSingletons.topLayer,
        )
        // The content surface has the highest elevation of the four and holds the real page.
        Surface(
            modifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.e(Modifier, 1.0f).align(Q0.b_2.a),
                0.0f,
                26.0f,
                0.0f,
                0.0f,
                13,
            ),
            color = backgroundColor,
            elevation = 5.dp,
        ) {
            // Receives the same state holders as the overlays below, so selections, bookmarks and
            // menu changes made in the page are seen by the player and overlay layers.
            BookPageContent(
                chapters,
                highlightState,
                listState,
                readerView,
                readerSettings,
                onPageChanged,
                sheetState,
                scope,
                onNavigate,
                highlightLayer,
                highlightLayerExpanded,
                onSelect,
                onHighlight,
                onBookmarkClick,
                backgroundColor,
                onAudioSeek,
                onAudioRefresh,
                onDismiss,
                menuVisible,
                sheetOpen,
                selectionState,
                progressState,
                pageInfo,
                selectedBookmark,
                highlightVisible,
                bookmarkDraft,
            )
        }
        // The highlight panel exists only while highlightLayer is non-null.
        if (highlightLayer != null) {
            Box(
                modifier = Modifier.align(Q0.b_2.Y),
                contentAlignment = Q0.b_2.a,
            ) {
                // Keyed on highlightLayerExpanded, so the callback is rebuilt if the caller passes
                // a different state object.
                val panelCallback = remember(highlightLayerExpanded) { StateCallback(highlightLayerExpanded, 15) }
                // The expanded flag is passed by value, so the panel recomposes each time
                // highlightLayerExpanded flips.
                com.google.gson.internal.sql.a_2.u(
                    highlightLayer,
                    panelCallback,
                    highlightLayerExpanded.value,
                    readerSettings,
                    onPageChanged,
                    onAudioSeek,
                )
            }
        }
        // Both conditions must hold. A null audioPlayer hides the player even when
        // readerView.showAudioPlayer is true.
        if (readerView.showAudioPlayer && audioPlayer != null) {
            // sheetState.value chooses the variant: true shows the expanded player, false shows
            // the mini player.
            if (sheetState.value) {
                Column(
                    modifier = Modifier.align(Q0.b_2.X),
                    verticalArrangement = o0.k_2.c,
                    horizontalAlignment = Q0.b_2.f0,
                ) {
                    // Wraps menuVisible and sheetOpen together, the same pair the dimmed overlay's
                    // click callback uses.
                    val menuCallback = remember { StatePairCallback(menuVisible, sheetOpen, 5) }
                    // Rebuilt whenever onBookmarkClick or readerView changes, so the callback
                    // never captures a stale reader state. The trailing integer differs from the
                    // mini player's, which passes 3.
                    val bookmarkCallback = remember(onBookmarkClick, readerView) {
                        ReaderCallback(onBookmarkClick, readerView, 2)
                    }
                    // Combines the playback flag with the menu and overlay states, so a single
                    // player action can update all three.
                    val playbackCallback = remember {
                        StatesCallback(audioPlaybackState, menuVisible, sheetOpen, 1)
                    }
                    ExpandedAudioPlayer(
                        audioPlayer,
                        audioStatusIndex,
                        audioStatus,
                        onAudioAction,
                        menuCallback,
                        bookmarkCallback,
                        playbackCallback,
                        onAudioExpand,
                    )
                }
            } else {
                // Uses the same alignment as the expanded column, so switching variants keeps the
                // player in the same place.
                val playerModifier = Modifier.align(Q0.b_2.X)
                // Only menuVisible is wrapped here; unlike the expanded player, the mini player
                // gets no callback for sheetOpen.
                val menuSetter = remember { StateSetter(menuVisible, 22) }
                // Rebuilt whenever onBookmarkClick or readerView changes, as for the expanded
                // player.
                val bookmarkCallback = remember(onBookmarkClick, readerView) {
                    ReaderCallback(onBookmarkClick, readerView, 3)
                }
                MiniAudioPlayer(
                    audioPlayer,
                    onAudioAction,
                    menuSetter,
                    bookmarkCallback,
                    audioStatus,
                    onAudioExpand,
                    playerModifier,
                    audioChapters,
                    audioTracks,
                    onPlayerAction,
                    onHighlight,
                    onPlayerSecondaryAction,
                    isAudioEnabled,
                )
            }
        }
        // Dimmed full-size layer shown while an overlay is open
        if (sheetOpen.value != PageOverlay.None) {
            // Fills the whole page Box, so a tap anywhere outside the overlay content lands on
            // this layer.
            val overlayModifier = androidx.compose.foundation.layout.c.e(Modifier, 1.0f)
            // Tapping the dimmed area goes through this callback on menuVisible and sheetOpen.
            val onOverlayClick = remember { StatePairCallback(menuVisible, sheetOpen, 6) }
            // The color is a 0.4-alpha version of a value read from a composition local, which
            // lets the page show through the dimming.
            Surface(
                modifier = androidx.compose.foundation.a_2.f(overlayModifier, false, null, null, onOverlayClick, 7),
                color = X0.w_2.b(0.4f, B0.x0_2.a.current.g()),
            ) {
                // Shares sheetOpen and menuVisible with the click callback above, so the overlay
                // content and the dimmed layer act on the same state.
                BookPageOverlay(
                    sheetOpen,
                    audioPlayer,
                    onNavigate,
                    sheetState,
                    scope,
                    highlightState,
                    menuVisible,
                    selectionState,
                    audioPlaybackState,
                    cursorState,
                    highlightLayer,
                    chapters,
                    highlightLayerExpanded,
                    readerView,
                    bookmarkDraft,
                )
            }
        }
    }
}
