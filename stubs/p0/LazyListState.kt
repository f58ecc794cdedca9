// Stand-in for Compose foundation lazy list state under its obfuscated names (LazyListState v_2, rememberLazyListState y_2, item info n_2).
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableIntStateOf

/** One shown item: its index in the list. */
class n_2(val index: Int, val key: Any, val offset: Int = 0, val size: Int = 0) {
    /** index */
    val a: Int get() = index
    /** offset */
    @JvmField val p: Int = offset
}

/** What the list shows: every item, since the stand-in lays out the whole list. */
class LazyListLayoutInfo(@JvmField val j: List<n_2>, @JvmField val m: Int) {
    val visibleItemsInfo: List<n_2> get() = j
}

/** LazyListState: the first shown item; scrolling to an item makes it the first one. */
open class v_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.gestures.ScrollableState, lists.BookListState {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    /** How many items the list showed last (set by the list when it is composed). */
    var itemCount: Int = 0
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = firstVisibleItemIndex < itemCount - 1
    val interactionSource = n0.l_2()
    val layoutInfo: LazyListLayoutInfo get() = h()
    /** layoutInfo */
    fun h() = LazyListLayoutInfo((0 until itemCount).map { n_2(it, it) }, itemCount)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = if (itemCount > 0) index.coerceIn(0, itemCount - 1) else maxOf(0, index)
        offset.intValue = scrollOffset
    }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
    /** scrollToItem under the renamed name scrollToIndex. */
    suspend fun scrollToIndex(index: Int) = scrollToItem(index)
    /** animateScrollToItem(index, offset) */
    suspend fun f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
    /** Scrolls by px within the first item (items have no size here). */
    override suspend fun scrollBy(value: Float): Float {
        val old = offset.intValue
        offset.intValue = maxOf(0, old + value.toInt())
        return (offset.intValue - old).toFloat()
    }

    companion object {
        /** scrollToItem from Java: (state, index) */
        @JvmStatic suspend fun j(state: v_2, index: Int) = state.scrollToItem(index)
    }
}

object y_2 {
    /** rememberLazyListState(index, offset, defaults, composer) */
    @JvmStatic fun a(index: Int, offset: Int, defaults: Int, composer: Composer): v_2 = composer.cache(false) {
        v_2(if (defaults and 1 != 0) 0 else index, if (defaults and 2 != 0) 0 else offset)
    }
}
