/*
 * Adds one item to the given list scope for each element of booksState's current list, then
 * appends StatsRowEndContent after them. Items are keyed by ListIndexLambda(20, books) and drawn
 * by a StatsRowItemLambda that receives every other captured value.
 */
package app.groups.ui

import app.groups.model.StatsDisplayMode as StatsSource
import components.ItemKeys as ListIndexLambda
import app.ui.lists.LazyListExtensions
import com.dorbelia.core.models.StatsPeriod

/**
 * Content of the stats LazyRow: one item per entry of [booksState], followed by a trailing item.
 */
class StatsLazyRowLambda(
    val booksState: D0.X0_2,
    val period: StatsPeriod,
    val index: Int,
    val statsSource: StatsSource,
    val showEmpty: Boolean,
    val onClick: Function0<*>,
    val onSelect: Function1<*, *>,
    val highlighted: Boolean,
    val countsState: D0.X0_2,
) : Function1<Any?, Any?> {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as p0.f_2
        val books = booksState.value as List<*>
        val size = books.size
        val key = ListIndexLambda(20, books)
        val itemContent = StatsRowItemLambda(
            books,
            period,
            index,
            statsSource,
            showEmpty,
            onClick,
            onSelect,
            highlighted,
            countsState
        )
        // The item count, key and content all use the same list read from booksState, so an empty
        // list adds only the trailing item.
        scope.o(size, null, key, L0.a_2(-632812321, itemContent, true))
        LazyListExtensions.appendItem(scope, StatsRowEndContent.INSTANCE)
        return Unit
    }
}
