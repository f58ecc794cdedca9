package A0

import androidx.paging.compose.LazyPagingItems

/**
 * R8-merged lambda; the last argument selects the case. Case 6 is paging-compose's itemKey: the
 * key of the item at an index, from [key] of the loaded item, or a placeholder key for the index
 * while the item isn't loaded yet.
 */
class x_2(private val key: Function1<*, *>, private val items: B4.c, private val case: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        if (case != 6) throw IllegalArgumentException("No lambda case $case")
        val position = (index as Number).toInt()
        val item = if (items is LazyPagingItems<*>) items.peek(position) else items.c(position)
        @Suppress("UNCHECKED_CAST")
        return if (item == null) PlaceholderKey(position) else (key as (Any?) -> Any?)(item)
    }

    /** The key of a not yet loaded item. */
    private data class PlaceholderKey(val index: Int)
}
