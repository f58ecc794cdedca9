/*
 * Renders one lazy-list item as a divider followed by an empty-state view, chosen from the item
 * list and the text. Both variants draw the same divider. With no items, both show the no-icon
 * state when the text is longer than two characters. When the text is empty, variant 0 shows an
 * icon state and any other variant shows a message state. Text of one or two characters with no
 * items shows only the divider.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.camera.facing.AppUtils
import app.ui.state.DividerLine
import app.ui.theme.ColorTokens

class EmptyListItem(
    private val variant: Int,
    text: String?,
    private val items: List<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * A null text becomes empty, so it takes the empty-text branch below.
     */
    private val text: String = text.orEmpty()

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Only 0 is matched; every other value takes the else branch.
        when (variant) {
            0 -> {
                DividerLine(
                    0.0f,
                    0.0f,
                    48,
                    13,
                    ColorTokens.divider,
                    composer,
                    null,
                )
                // Example: no items and text "abc" (length 3) give the no-icon state; this
                // condition and the next can never both hold.
                if (items.isEmpty() && text.length > 2) {
                    AppUtils.EmptyStateNoIcon(0, composer)
                }
                if (items.isEmpty() && text.isEmpty()) {
                    AppUtils.EmptyStateWithIcon(0, composer)
                }
            }
            else -> {
                DividerLine(
                    0.0f,
                    0.0f,
                    48,
                    13,
                    ColorTokens.divider,
                    composer,
                    null,
                )
                if (items.isEmpty() && text.length > 2) {
                    AppUtils.EmptyStateNoIcon(0, composer)
                }
                if (items.isEmpty() && text.isEmpty()) {
                    AppUtils.EmptyStateWithMessage(2131953098, composer, 0)
                }
            }
        }
    }
}
