// Stand-in for Kotlin's ListBuilder (buildList) under a renamed name: a list that becomes read-only when built.
package listbuilding

class BuilderList : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>()
    var isReadOnly = false
    val length: Int get() = items.size
    override val size: Int get() = items.size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    override fun get(index: Int): Any? = items[index]
    override fun add(index: Int, element: Any?) { checkIsMutable(); items.add(index, element) }
    override fun removeAt(index: Int): Any? { checkIsMutable(); return items.removeAt(index) }
    override fun set(index: Int, element: Any?): Any? { checkIsMutable(); return items.set(index, element) }

    companion object {
        @JvmField val EMPTY = BuilderList().also { it.isReadOnly = true }
    }
}
