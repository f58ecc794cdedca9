/*
 * Draws fixed list decorations, either loading rows or spacers, chosen by an integer kind. The
 * companion keeps one shared instance for each of kinds 0 to 5. invoke lets an instance stand as a
 * two-argument function: it ignores both arguments and draws Content.
 */
package bookshelf.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.UiHelpers
import app.ui.theme.ColorPalette
import app.ui.theme.ColorTokens

internal class ShelfListItems(private val kind: Int) : (Any?, Any?) -> Any? {

    /** As the block of a composable lambda (the lambda holders wrap these): draws [Content]. */
    override fun invoke(composer: Any?, changed: Any?): Any? = Content()

    @Composable
    fun Content() {
        // Kind 0 and every kind not matched below draw the same full-width row with a loading
        // indicator. The two differ only in top padding: 40 dp for kind 0, footerPadding
        // otherwise.
        when (kind) {
            0 -> Row(
                modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UiHelpers.LoadingIndicator(style = ColorTokens.Default)
            }
            // heightIn sets only a minimum height, so this spacer can be taller than sectionGap,
            // unlike the fixed heights and widths of kinds 2 to 4.
            1 -> Spacer(modifier = Modifier.heightIn(min = ColorPalette.Default.sectionGap))
            // Kinds 2 and 3 set only a width, so they give horizontal space alone.
            2 -> Spacer(modifier = Modifier.width(16.dp))
            3 -> Spacer(modifier = Modifier.width(ColorPalette.Default.itemGap))
            4 -> Spacer(modifier = Modifier.height(64.dp))
            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(top = ColorPalette.Default.footerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UiHelpers.LoadingIndicator(style = ColorTokens.Default)
            }
        }
    }

    /**
     * kind is the only state an instance holds, so one instance per kind is enough. FOOTER_ITEM's
     * kind 5 falls to the else branch.
     */
    companion object {
        @JvmField val HEADER_ITEM = ShelfListItems(0)
        @JvmField val SMALL_SPACER = ShelfListItems(1)
        @JvmField val MEDIUM_SPACER = ShelfListItems(2)
        @JvmField val LARGE_SPACER = ShelfListItems(3)
        @JvmField val XLARGE_SPACER = ShelfListItems(4)
        @JvmField val FOOTER_ITEM = ShelfListItems(5)
    }

}
