/*
 * Lays out the detail screen for one loan inside a box that knows its own size constraints. At the
 * top sit close and collapse buttons; below them come a header, the cover, an optional caption,
 * the playback controls, a position slider and a bottom action row, and last a dimming overlay
 * while the sheet is open. Every value and callback comes in through constructor properties. The
 * MutableState holders passed in, for the header button and the speed menu, are written by click
 * handlers and read back when the layout recomposes.
 */
package app.audiobook.ui

import B0.h2_2
import B0.o
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cover.CoverState
import app.ui.bookmarks.addBookmark
import app.ui.cover.CoverImage
import app.ui.modifiers.coloredShadow
import app.ui.player.PlaybackControls
import app.ui.screens.AppDropdownMenu
import app.ui.screens.IconSize
import app.ui.screens.PlaybackSpeedLabel
import app.ui.screens.PlaybackSpeedOptions
import app.ui.screens.SleepTimerIcon
import app.ui.screens.closeSheet
import app.ui.screens.openSheet
import app.ui.theme.AppSpacing
import app.ui.theme.AppTypography
import app.ui.widgets.AppIconButton
import app.ui.widgets.IconTextButton
import app.ui.widgets.PositionSlider
import com.dorbelia.core.models.Loan
import kotlinx.coroutines.CoroutineScope

/**
 * Only headerButtonState, controlsEnabled and speedMenuExpanded are State holders, so changes to
 * them show up on recomposition. Every other property is a plain value, and a change to one of
 * those needs a new instance.
 */
class LoanDetailContent(
    val onClose: () -> Unit,
    val onCollapse: () -> Unit,
    val sheetState: h2_2,
    val scope: CoroutineScope,
    val caption: String,
    val showHeaderButton: Boolean,
    val headerButtonState: MutableState<Boolean>,
    val loan: Loan?,
    val coverState: CoverState,
    val position: Long,
    val onPositionChange: (Long) -> Unit,
    val onPositionChangeFinished: (Long) -> Unit,
    val onRewind: () -> Unit,
    val onPlayPause: () -> Unit,
    val onForward: () -> Unit,
    val isPlaying: Boolean,
    val tintColor: Color,
    val onSleepTimerClick: () -> Unit,
    val controlsEnabled: State<Boolean>,
    val sleepTimerIconRes: Int?,
    val speedMenuExpanded: MutableState<Boolean>,
    val playbackSpeed: Float,
    val onPlaybackSpeedChange: (Float) -> Unit,
    val onBookmark: (Long) -> Unit
) {

    /**
     * As an operator extension on BoxWithConstraintsScope, an instance is called like a function
     * inside a BoxWithConstraints content lambda. Each child emitted here becomes a child of that
     * box, which is why the buttons can use align().
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val spacing = AppSpacing
        // The close button is pinned to the top end corner. The Column below pushes its content
        // 64.dp down so that content starts beneath these buttons.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = spacing.medium, end = spacing.medium),
            content = LoanDetailIcons.close
        )
        IconButton(
            onClick = onCollapse,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.medium),
            content = LoanDetailIcons.collapse
        )
        // Weighted and unweighted children share this Column: the header and cover boxes split
        // whatever height the caption and the controls block leave over.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A weight of 1f against the cover box's 2f gives this header one third of the height
            // left to the weighted children.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Stays at least 60.dp tall whichever branch below is shown.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 60.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.d,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // In this branch the title and author are not shown at all. The click only
                    // sets headerButtonState to true, and this code never sets it back to false.
                    if (showHeaderButton) {
                        IconTextButton(
                            text = stringResource(2131952491),
                            modifier = Modifier.padding(bottom = spacing.extraSmall),
                            iconRes = 2131230923,
                            onClick = { headerButtonState.value = true }
                        )
                    } else {
                        Column(
                            modifier = Modifier
                                .widthIn(max = 584.dp)
                                .padding(horizontal = spacing.medium),
                            verticalArrangement = Arrangement.spacedBy(spacing.extraSmall),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null loan yields empty strings rather than dropping the Text, so
                            // both text slots keep their place in the layout.
                            Text(
                                text = loan?.title ?: "",
                                color = MaterialTheme.colors.g(),
                                textAlign = TextAlign.Center,
                                style = AppTypography.b
                            )
                            // Only the first author is shown; a null author list or an empty one
                            // gives an empty string.
                            Text(
                                text = loan?.author?.firstOrNull() ?: "",
                                color = MaterialTheme.colors.g(),
                                textAlign = TextAlign.Center,
                                style = AppTypography.e
                            )
                        }
                    }
                }
            }
            // Below 600.dp the cover takes a third of the size, at most 200.dp
            val coverSize = if (a() < 600.dp) {
                // For a width of 450.dp this gives 148.5.dp.
                val size = a() * 0.33f
                if (size > 200.dp) 200.dp else size
            } else {
                // At 600.dp and above the factor rises to 0.4 with no cap, so 800.dp gives 320.dp.
                a() * 0.4f
            }
            // Modifier order matters here: the horizontal padding comes after size, so the visible
            // cover is coverSize less twice spacing.large in width, and clip and shadow apply to
            // that smaller area.
            Box(
                modifier = Modifier
                    .weight(2f)
                    .size(coverSize)
                    .padding(horizontal = spacing.large)
                    .c()
                    .clip(MaterialTheme.shapes.b)
                    .coloredShadow(color = Color.b, alpha = 0.2f, offsetY = (-30).dp),
                contentAlignment = Alignment.Center
            ) {
                // Crossfade is keyed on coverState.current, so each new value fades in over the
                // old one. CoverImage receives the value being drawn, so the outgoing frame keeps
                // drawing its own image.
                Crossfade(targetState = coverState.current) { current ->
                    CoverImage(coverState, current)
                }
            }
            // An empty caption drops the Text and its padding entirely. Otherwise the caption is
            // formatted into a string resource and cut to two lines with an ellipsis.
            if (caption.isNotEmpty()) {
                Text(
                    text = stringResource(2131952702, caption),
                    modifier = Modifier.padding(
                        start = spacing.large,
                        top = spacing.small,
                        end = spacing.large,
                        bottom = spacing.medium
                    ),
                    color = MaterialTheme.colors.g(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.f,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Shares the 584.dp width cap with the title block, so on wide screens the controls
            // line up with the text above.
            Column(
                modifier = Modifier
                    .widthIn(max = 584.dp)
                    .fillMaxWidth()
            ) {
                // Holds three groups in order: the sleep timer, the transport controls, and the
                // speed menu.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.e,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row {
                        // Reading controlsEnabled.value here makes this part recompose whenever
                        // that state changes.
                        IconButton(
                            onClick = onSleepTimerClick,
                            enabled = controlsEnabled.value
                        ) {
                            SleepTimerIcon(sleepTimerIconRes, tintColor)
                        }
                        // The 12.dp spacer sits between the timer button and the transport
                        // controls.
                        Spacer(Modifier.size(12.dp))
                    }
                    // Gets the same enabled flag and tint as the timer button, with each button
                    // 64.dp in size.
                    PlaybackControls(
                        onRewind = onRewind,
                        onPlayPause = onPlayPause,
                        onForward = onForward,
                        enabled = controlsEnabled.value,
                        isPlaying = isPlaying,
                        buttonSize = 64.dp,
                        tint = tintColor
                    )
                    Row(horizontalArrangement = Arrangement.End) {
                        Box {
                            // The first argument opens the speed menu by setting speedMenuExpanded
                            // to true. The label shows the current playbackSpeed, and the button
                            // follows the same enabled flag as the other controls.
                            o(
                                { speedMenuExpanded.value = true },
                                Modifier.size(60.dp),
                                controlsEnabled.value
                            ) {
                                PlaybackSpeedLabel(playbackSpeed)
                            }
                            // The menu shares a Box with its trigger, so the dropdown is anchored
                            // to the speed button. Dismissing the menu clears the same state that
                            // opened it.
                            AppDropdownMenu(
                                expanded = speedMenuExpanded.value,
                                onDismissRequest = { speedMenuExpanded.value = false }
                            ) {
                                PlaybackSpeedOptions(playbackSpeed, onPlaybackSpeedChange)
                            }
                        }
                    }
                }
                // Passes both position callbacks through unchanged, so the caller decides what
                // happens while the thumb moves and what happens once it stops.
                PositionSlider(
                    modifier = Modifier.padding(horizontal = spacing.large),
                    position = position,
                    onPositionChange = onPositionChange,
                    onPositionChangeFinished = onPositionChangeFinished
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.large,
                            top = spacing.extraLarge,
                            end = spacing.large,
                            bottom = spacing.large
                        ),
                    horizontalArrangement = Arrangement.g
                ) {
                    // The click hands the coroutine scope and both onBookmark and onPositionChange
                    // to addBookmark.
                    AppIconButton(
                        modifier = Modifier,
                        onClick = { addBookmark(scope, onBookmark, onPositionChange) },
                        iconRes = 2131231053,
                        size = IconSize.Small
                    )
                    // The click opens the sheet through sheetState on scope. That same sheetState
                    // decides below whether the overlay is drawn.
                    AppIconButton(
                        modifier = Modifier.rotate(90f),
                        onClick = { openSheet(sheetState, scope) },
                        iconRes = 2131231085
                    )
                }
            }
        }
        // Dimmed overlay that closes the sheet when tapped
        if (sheetState.e()) {
            // Emitted last, so it draws over every earlier child. Its clickable takes taps across
            // the whole box, including the close and collapse buttons.
            Box(
                modifier = Modifier
                    .background(Color.b.copy(alpha = 0.5f), RectangleShape)
                    .fillMaxSize()
                    .clickable { closeSheet(sheetState, scope) }
            )
        }
    }
}
