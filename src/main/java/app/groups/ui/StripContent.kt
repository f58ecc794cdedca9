/*
 * Fills a lazy row: one leading item, then one StripItem per element of the observed list. The
 * class is itself a function on LazyListScope, so it can be passed wherever a LazyRow content
 * lambda is expected.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.util.leadingItem

/**
 * Content of a horizontal strip: a leading item followed by one [StripItem]
 * per entry of [itemsState].
 */
class StripContent<T : Any>(
    private val itemsState: State<List<T>>,
    private val items: List<T>,
    private val tags: List<StripTag<T>>,
    private val itemWidth: Float,
    private val itemSpacing: Float,
    private val itemContent: (T) -> Unit,
    private val headerContent: (T) -> Unit,
    private val footerContent: (T) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * itemsState is read on each invoke, so the row follows the list's current value.
     */
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.leadingItem(StripItems.leading)

        // An empty list yields only the leading item, and every StripItem receives the same
        // constructor list, tags and content lambdas.
        lazyRow.items(itemsState.value) { item ->
            StripItem(
                item,
                items,
                tags,
                itemWidth,
                itemSpacing,
                itemContent,
                headerContent,
                footerContent,
            )
        }
    }
}
