package bookshelf.ui

import com.dorbelia.core.models.PreviewBook

private class ListItemGetter(
    private val kind: Int,
    private val items: List<PreviewBook>,
) : (Int) -> Any? {

    /**
     * An index outside items throws here, even though the result is always null.
     */
    override fun invoke(index: Int): Any? {
        // Every kind reads the item at the index and gives no content type.
        items.get(index)
        return null
    }

}
