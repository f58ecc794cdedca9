package app.home2

import com.dorbelia.core.models.MyListBook

/** Hands a picked item to a two-argument callback: kind 1, a My list book as its material id and the book. */
class CallbackAdapter(private val callback: Function2<*, *, *>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val book = item as MyListBook
        (callback as (Any?, Any?) -> Any?)(book.materialId, book)
    }
}
