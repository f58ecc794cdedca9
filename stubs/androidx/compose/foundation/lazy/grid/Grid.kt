// Stand-in for Compose foundation lazy grids under their real names: LazyVerticalGrid records a "lazy" node with every item (rows are not formed).
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier

/** GridCells: how many columns ([count]) or how wide ([minSize] dp). */
sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    /** As many columns as fit cells at least [minSize] dp wide (no layout maths here: one node per item). */
    class Adaptive(val minSize: Float) : GridCells()
}

/** GridItemSpan: columns an item takes. */
data class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope

interface LazyGridItemScope : p0.b_2
object LazyGridItemScopeInstance : LazyGridItemScope

typealias LazyGridScope = q0.j_2

class LazyGridState(firstVisibleItemIndex: Int = 0) : p0.v_2(firstVisibleItemIndex) {
    /** layoutInfo: every item (the stand-in shows them all), keyed by its index. */
    fun g() = q0.LazyGridLayoutInfo((0 until itemCount).map { q0.q_2(it, it) })
}


/** Composes each item in place under the grid node (span blocks are not needed without rows). */
class GridScopeImpl(private val list: p0.ListScopeImpl) : LazyGridScope, p0.f_2 by list {
    constructor(composer: Composer) : this(p0.ListScopeImpl(composer, LazyGridItemScopeInstance))
    val count: Int get() = list.count
    /** LazyGridIntervalContent.intervals: an added interval composes its items at once. */
    val intervals = GridIntervals(this)
}

/** LazyGridInterval: key, span, contentType and item content of an interval's items. */
class LazyGridInterval(val key: ((Int) -> Any)?, val span: Any?, val type: (Int) -> Any?, val item: Any)

class GridIntervals(private val scope: GridScopeImpl) {
    /** MutableIntervalList.addInterval(size, value). */
    fun addInterval(size: Int, value: LazyGridInterval) = scope.itemsOf(size, value.key, value.item)
}

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyGridItemScope.(T) -> Any?) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { i -> itemContent(items[i]) }

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, state: LazyGridState? = null,
                     contentPadding: PaddingValues = PaddingValues(L1.e_2(0f)), reverseLayout: Boolean = false,
                     verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                     horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, flingBehavior: Any? = null,
                     userScrollEnabled: Boolean = true, content: LazyGridScope.() -> Unit) {
    val composer = currentComposer
    emitNode("lazy", modifier, "lazy" to true, "columns" to ((columns as? GridCells.Fixed)?.count ?: 1)) {
        val scope = GridScopeImpl(composer)
        scope.content()
        state?.itemCount = scope.count
    }
}
