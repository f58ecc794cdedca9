package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.reader.ReaderMode
import app.reader.TtsPlayer
import com.fasterxml.jackson.databind.JsonNode
import components.ButtonSize
import model.PageSpreadSlot

/**
 * The helpers of ComposeHelpers.kt as callers name them (ComposeHelpers.x), plus the small text
 * button with an icon that the book info row shows.
 */
object ComposeHelpers {
    @JvmStatic
    fun roundFloatToInt(f: Float): Int = app.ui.composables.roundFloatToInt(f)

    @JvmStatic
    fun parsePageSpreadSlot(node: JsonNode): PageSpreadSlot = app.ui.composables.parsePageSpreadSlot(node)

    /** Whether [player] offers [mode] (it holds a state for it). */
    @Composable
    fun containsItem(player: TtsPlayer, mode: ReaderMode): Boolean = hasModeState(player, mode, currentComposer as D0.o)

    /** A small outlined button: [text] with the icon [iconRes] after it. */
    @Composable
    fun TextIconButton(text: String, modifier: Modifier, iconRes: Int, onClick: () -> Unit, selected: Boolean) {
        // Bit 2 of the defaults mask: the colour comes from the theme.
        AppOutlinedButton(
            text, modifier as Q0.p_2, 0L, ButtonSize.Small, false, null, iconRes, onClick, true, true, null, null,
            selected, false, false, currentComposer as D0.o, 0, 0, 4,
        )
    }
}
