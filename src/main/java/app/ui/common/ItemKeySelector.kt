package app.ui.common

import com.dorbelia.core.models.Book

/** Keys of lazy items, chosen by [kind]. Kind 7 keys the library grid's paged books by material id. */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        7 -> (item as Book).materialId
        else -> throw IllegalArgumentException("No item key of kind $kind")
    }
}
