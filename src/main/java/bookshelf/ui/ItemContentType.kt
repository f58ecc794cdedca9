package bookshelf.ui

/**
 * The content type of the lazy items that bookshelf.ui's list builders emit over [items] ([kind] names the list):
 * the renderer draws every item alike, so no type is told apart (null).
 */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
