/*
 * Builds the reader-mode menu as up to three rows, media overlay, text-to-speech and audio book,
 * each added only when its ReaderMode is in modes, and always in that fixed order. The first two
 * rows call onTap with their mode and are enabled only when ComposeHelpers.containsItem reports
 * that mode for the player; the audio book row calls onClose instead and is gated by isDark. All
 * rows share a 44 dp icon slot, the same padding and a single-line text style, and the first two
 * are each followed by a 1 dp divider.
 */
package app.reader.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.ui.composables.ComposeHelpers
import app.ui.composables.LoadingIndicator
import app.ui.screens.ColorPalette
import app.ui.screens.TextStyles

/**
 * Emits its rows straight into the caller's layout with no container of its own, so the caller
 * decides how they stack; ReaderModesContent puts them in a ContentPanel.
 */
@Composable
fun OverlayContent(
    modes: List<ReaderMode>,
    ttsPlayer: TtsPlayer,
    onTap: (ReaderMode) -> Unit,
    dividerColor: Color,
    isDark: Boolean,
    onClose: () -> Unit
) {
    // Rows are chosen by membership with in, so duplicates in modes do not repeat a row and the
    // order of modes does not change the row order.
    if (ReaderMode.MediaOverlay in modes) {
        // Recomputed on each recomposition; a false result still shows the row but ignores taps.
        val mediaOverlayEnabled = ComposeHelpers.containsItem(ttsPlayer, ReaderMode.MediaOverlay)
        Row(
            modifier = Modifier.clickable(
                enabled = mediaOverlayEnabled,
                role = Role.Button,
                onClick = { onTap(ReaderMode.MediaOverlay) }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, leaving the row's text as its only label for
            // accessibility services.
            Icon(
                painter = painterResource(2131231239),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = ColorPalette.padding.medium,
                        top = ColorPalette.padding.small,
                        bottom = ColorPalette.padding.small
                    )
                    .size(44.dp)
            )
            // One line with an ellipsis keeps each row the same height however long the label
            // string is.
            Text(
                text = stringResource(2131952958),
                modifier = Modifier.padding(
                    start = ColorPalette.padding.extraSmall,
                    top = ColorPalette.padding.small,
                    end = ColorPalette.padding.extraLarge,
                    bottom = ColorPalette.padding.extraSmall
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TextStyles.fontFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // Divider under the row; the audio book row has none because it is always last.
        Spacer(modifier = Modifier.background(dividerColor, RectangleShape).height(1.dp).fillMaxWidth())
    }
    if (ReaderMode.TTS in modes) {
        // Same check as the media overlay row, made against the TTS mode.
        val ttsEnabled = ComposeHelpers.containsItem(ttsPlayer, ReaderMode.TTS)
        Row(
            modifier = Modifier.clickable(
                enabled = ttsEnabled,
                role = Role.Button,
                onClick = { onTap(ReaderMode.TTS) }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reuses the media overlay row's drawable.
            Icon(
                painter = painterResource(2131231239),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = ColorPalette.padding.medium,
                        top = ColorPalette.padding.small,
                        bottom = ColorPalette.padding.small
                    )
                    .size(44.dp)
            )
            // The label is a format string whose argument is filled from a second string resource.
            Text(
                text = stringResource(2131952959, stringResource(2131951660)),
                modifier = Modifier.padding(
                    start = ColorPalette.padding.extraSmall,
                    top = ColorPalette.padding.small,
                    end = ColorPalette.padding.extraLarge,
                    bottom = ColorPalette.padding.extraSmall
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TextStyles.fontFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.background(dividerColor, RectangleShape).height(1.dp).fillMaxWidth())
    }
    if (ReaderMode.AudioBook in modes) {
        // isDark affects only this row: while true the row ignores taps and shows a loader in the
        // icon slot.
        val dark = isDark
        // Tapping calls onClose rather than onTap, so this row never passes a mode back through
        // onTap.
        Row(
            modifier = Modifier.clickable(
                enabled = !dark,
                role = Role.Button,
                onClick = onClose
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (dark) {
                // progress indicator in place of the icon while the audio book is starting
                Box(
                    modifier = Modifier
                        .padding(
                            start = ColorPalette.padding.medium,
                            top = ColorPalette.padding.small,
                            bottom = ColorPalette.padding.small
                        )
                        .size(44.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 24 dp loader sits centered in a box with the icon's padding and 44 dp
                    // size, so the label does not shift when the loader replaces the icon.
                    LoadingIndicator(size = 24, color = MaterialTheme.colorScheme.onSurface)
                }
            } else {
                // The idle icon uses its own drawable, unlike the other two rows.
                Icon(
                    painter = painterResource(2131231144),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = ColorPalette.padding.medium,
                            top = ColorPalette.padding.small,
                            bottom = ColorPalette.padding.small
                        )
                        .size(44.dp)
                )
            }
            Text(
                text = stringResource(2131952733),
                modifier = Modifier.padding(
                    start = ColorPalette.padding.extraSmall,
                    top = ColorPalette.padding.small,
                    end = ColorPalette.padding.extraLarge,
                    bottom = ColorPalette.padding.extraSmall
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TextStyles.fontFamily,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
