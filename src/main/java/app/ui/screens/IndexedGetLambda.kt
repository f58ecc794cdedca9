package app.ui.screens

class IndexedGetLambda(
    private val kind: Int,
    private val items: List<*>,
) : Function1<Any?, Any?> {
    // Every variant looks up the item at the given position and yields no value.
    override fun invoke(position: Any?): Any? {
        // position must be a Number in 0 until items.size, or the lookup throws.
        val idx = (position as Number).toInt()
        items[idx]
        return null
    }
}
