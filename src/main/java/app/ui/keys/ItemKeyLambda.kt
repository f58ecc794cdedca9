package app.ui.keys

/** Item keys of a lazy list: the key that [mapper] gives the item at an index ([kind] names the list). */
class ItemKeyLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index]) as Any
}
