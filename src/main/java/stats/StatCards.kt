package stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode

/** The stats screen's figure cards, in their decompiled calling form. */
object StatCards {
    /**
     * A card with [value] over [title]; [isSelected] marks the current one and [isEnabled] whether
     * it can be tapped. [count] and [key] place it in its row (the number of cards before it, the
     * card's key); a set bit of [defaults] takes that parameter's default.
     */
    @JvmStatic
    fun StatCard(
        value: Int, title: String, isSelected: Boolean, isEnabled: Boolean, count: Int, key: Int,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composerEmitNode(
            composer, "column", null, "selected" to isSelected, "enabled" to isEnabled, "key" to key, "index" to count
        ) {
            composerEmitNode(composer, "text", null, "text" to value.toString())
            composerEmitNode(composer, "text", null, "text" to title)
        }
    }
}
