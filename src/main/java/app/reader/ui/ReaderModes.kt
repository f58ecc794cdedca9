/*
 * Wraps the reader-mode rows in a ContentPanel and passes every argument unchanged to
 * OverlayContent, which decides which rows appear and which respond to taps.
 */
package app.reader.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.ui.composables.ContentPanel

@Composable
fun ReaderModesContent(
    modes: List<ReaderMode>,
    ttsPlayer: TtsPlayer,
    onTap: (ReaderMode) -> Unit,
    dividerColor: Color,
    isDark: Boolean,
    onClose: () -> Unit
) {
    ContentPanel {
        OverlayContent(modes, ttsPlayer, onTap, dividerColor, isDark, onClose)
    }
}
