/*
 * Draws the selection mark for one background color swatch, showing an icon only when that color
 * is the one currently set in the reader settings.
 */
package app.reader.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.graphics.Color2
import app.ui.state.IconButtonComposable
import com.dorbelia.core.models.ReaderSettingsV2

class BackgroundColorButton(
    val settings: ReaderSettingsV2,
    val color: ReaderSettingsV2.BackgroundColor
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Lets Compose skip the body when it reports that nothing changed and skipping is allowed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val backgroundColor = settings.backgroundColor
        val selectedColor = color
        // Unselected swatches emit nothing; the Dark swatch gets the dark tint and every other
        // color the light tint.
        if (backgroundColor == selectedColor) {
            IconButtonComposable(
                com.bumptech.glide.c.L(2131231084, composer, 0),
                null,
                androidx.compose.foundation.layout.c.r(Modifier, 44f),
                if (selectedColor == ReaderSettingsV2.BackgroundColor.Dark) Color2.darkBackgroundTint else Color2.lightBackgroundTint,
                composer,
                432,
                0
            )
        }
    }
}
