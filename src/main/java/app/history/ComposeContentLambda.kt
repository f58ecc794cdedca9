/*
 * Holds three composable content blocks, chosen by kind. Kind 0 draws a full-width text label from
 * the cancel string resource, padded with the palette spacing. Kind 1 draws a spacer sized by the
 * palette spacing, and kind 2 a spacer of 24. Every branch skips its group when the changed bits
 * allow it and the composer is skipping. The companion holds one shared instance per kind.
 */
package app.history

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c
import app.compose.foundation.SpacerKt
import app.compose.runtime.Composer
import app.compose.ui.ModifierCompanion
import app.ui.state.ColorSchemeLocal2
import app.ui.state.ContentColorHolder
import app.ui.state.TextComposable
import app.ui.state.TypographyLocal
import app.ui.text.TextDecorationStyle
import app.ui.text.TextIndent
import app.ui.theme.ColorPalette
import com.dorbelia.library.R
import com.bumptech.glide.d_2

class ComposeContentLambda(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The group is skipped only when changed masked with 0x11 equals 16, meaning bit 4
                // is set and bit 0 is clear, and the composer also reports skipping. Otherwise the
                // content is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val p = c.g(ModifierCompanion.instance, 1.0f)
                    val horizontalPadding = ColorPalette.instance.spacing
                    val p1 = a_2.o(p, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    val label = d_2.w0(R.string.cancel, composer)
                    // The text style and color are read from composition locals, so the label
                    // follows the surrounding theme. The casts throw if those locals hold other
                    // types.
                    val textStyle = (composer.consume(TypographyLocal.local) as androidx.compose.material.Typography).textStyle
                    val color = (composer.consume(ColorSchemeLocal2.local) as ContentColorHolder).color()
                    // The label is laid out with the padded full-width modifier built above.
                    TextComposable.text(label, p1, color, 0L, null, null, null, 0L, TextDecorationStyle.preset, TextIndent(3), 0L, 0, false, 0, 0, null, textStyle, composer, 100663344, 0, 64760)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val m = c.v(ModifierCompanion.instance, ColorPalette.instance.spacing)
                    SpacerKt.spacer(composer, m)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This size is fixed at 24, unlike kind 1, which follows the palette spacing.
                    val m = c.v(ModifierCompanion.instance, 24f)
                    SpacerKt.spacer(composer, m)
                }
            }
        }
    }

    /**
     * Each instance is created once with the class and can be reused across compositions.
     */
    companion object {
        val textButtonContent = ComposeContentLambda(0)
        val itemSpacer = ComposeContentLambda(1)
        val itemSpacer24 = ComposeContentLambda(2)
    }
}
