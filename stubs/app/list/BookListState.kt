// Compose's LazyListState under the R8 name app.list.BookListState: layoutInfo() gives the first visible item's index
// (itemIndex), scrollTo(state, index) scrolls (p0.v_2's scrollToItem).
package app.list

open class BookListState : p0.v_2() {
    fun layoutInfo(): ItemPosition = ItemPosition(firstVisibleItemIndex)

    class ItemPosition(@JvmField val itemIndex: Int)

    companion object {
        @JvmStatic suspend fun scrollTo(state: BookListState, index: Int) = state.scrollToItem(index)
    }
}
