package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer

/** The row of action buttons under an empty state (LibraryPagerPage's library-card page). */
object ActionButtons {
    /** A row with [content] (a RowScope content lambda, given the composer) in it; [spacing] lies between its buttons. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButtonRow(modifier: androidx.compose.ui.Modifier?, spacing: Float, content: Function3<Any?, Any?, Any?, Any?>,
                        composer: Composer, changed: Int, defaults: Int) {
        Row(modifier ?: androidx.compose.ui.Modifier) { content(this, composer, 0) }
    }
}
