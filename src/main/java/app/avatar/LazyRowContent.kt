/*
 * Fills a lazy row for one of six categories picked by index, emitting a fixed or computed number
 * of ShelfView items. All of them share the same list state, header flag, coroutine scope and
 * selection state. The category index and the variant number passed to ShelfView are not the same
 * number; for example, index 3 passes 5.
 */
package app.avatar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LazyRowContent(
    private val listState: LazyListState,
    private val showHeader: Boolean,
    private val scope: CoroutineScope,
    private val colors: MutableState<*>,
    private val index: Int
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        when (index) {

            // Category 0 emits six ShelfView items with variant 1.
            0 -> {
                p1.items(6) { position ->
                    ShelfView(listState, showHeader, scope, colors, 1, position)
                }
            }

            // Only category 1 starts with a ShelfEmptyContent item, so its row holds 1 + 3 = 4
            // entries, and its ShelfView positions start at 0 even though they follow the leading
            // item.
            1 -> {
                p1.item {
                    ShelfEmptyContent(0, listState, scope, colors, showHeader)
                }
                p1.items(3) { position ->
                    ShelfView(listState, showHeader, scope, colors, 0, position)
                }
            }

            2 -> {
                p1.items(6) { position ->
                    ShelfView(listState, showHeader, scope, colors, 2, position)
                }
            }

            3 -> {
                p1.items(8) { position ->
                    ShelfView(listState, showHeader, scope, colors, 5, position)
                }
            }

            4 -> {
                // The count follows the length of the hair option list, so the row grows or
                // shrinks with that list.
                p1.items(AvatarCustomizer.hairOptions.size) { position ->
                    ShelfView(listState, showHeader, scope, colors, 4, position)
                }
            }

            else -> {
                // Any index above 4, or a negative one, lands here and emits eight items with
                // variant 3.
                p1.items(8) { position ->
                    ShelfView(listState, showHeader, scope, colors, 3, position)
                }
            }
        }

    }
}
