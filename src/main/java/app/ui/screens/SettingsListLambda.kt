/*
 * Fills a lazy list with one SettingsListItem for each entry in items, passing the callbacks,
 * modifier, emptyText and color along unchanged. When items is empty, it may show a single
 * empty-state row instead.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color

/**
 * Lambda for settings list content
 */
internal class SettingsListLambda(
    private val items: List<Any>,
    private val showHint: Boolean,
    private val emptyText: String,
    val headerContent: (Any) -> Unit,
    val bodyContent: (Any) -> Unit,
    val footerContent: (Any) -> Unit,
    private val onItemClick: () -> Unit,
    val modifier: V0.q_2,
    val color: Color,
) : (LazyListScope) -> Unit {
    /**
     * With no items, the empty row appears only if showHint is false and emptyText has more than
     * three characters. For example, "abcd" (4) shows it, while "abc" (3) leaves the list empty.
     */
    override operator fun invoke(scope: LazyListScope) {
        if (items.isNotEmpty()) {
            scope.items(items) { item ->
                SettingsListItem(
                    item,
                    headerContent,
                    bodyContent,
                    footerContent,
                    onItemClick,
                    modifier,
                    emptyText,
                    color,
                )
            }
        } else if (!showHint && emptyText.length > 3) {
            // Only shown once the query is long enough to have been searched
            scope.item {
                SettingsListEmptyItem(color)
            }
        }
    }
}
