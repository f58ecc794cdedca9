package components

/**
 * The content-type lambda of a lazy list's rows over [items]; [kind] tells the lists apart (6
 * profiles, 18 organizations). Rows give no content type, but an index outside items throws.
 */
class ItemKeys(
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
