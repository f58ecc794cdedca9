/*
 * Turns a list of shelf books, history books or organizations into rows of a Compose lazy list,
 * choosing the layout from the integer kind. The three untyped fields change meaning with that
 * kind: for kinds 0 and 1 they are one-argument callbacks, and otherwise they hold an id to pin
 * first, a coroutine scope and a three-argument function. Compose runs the object as the
 * LazyListScope builder block, so every recomposition rebuilds the rows from the stored fields.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.obderex.GroupListItemLambda
import app.history.HistoryListSpacer
import app.profile.SortComparator
import com.dorbelia.core.models.Organization
import kotlinx.coroutines.CoroutineScope

/**
 * Takes its inputs as untyped values and casts them inside invoke, so each kind's callers must
 * pass the types that branch expects.
 */
class LibraryListBuilder(
    val items: List<*>,
    val firstCallback: Any?,
    val secondCallback: Any?,
    val thirdCallback: Function<*>,
    val expanded: Boolean,
    val state: MutableState<*>,
    val kind: Int
) : Function1<LazyListScope, Unit> {

    /**
     * Always yields kind 1, the history layout, and takes expanded before the three callbacks.
     */
    constructor(
        items: List<*>,
        expanded: Boolean,
        firstCallback: (String) -> Unit,
        secondCallback: (String) -> Unit,
        thirdCallback: (String) -> Unit,
        state: MutableState<*>
    ) : this(items, firstCallback, secondCallback, thirdCallback, expanded, state, 1)

    override fun invoke(p0: LazyListScope) {
        when (this.kind) {
            0 -> {
                p0.item(content = BookListSpacer.leading)
                val list = this.items
                val stateHolder = this.state
                // A value that is not a function makes these casts throw ClassCastException when
                // the block runs; the String argument type is not checked at runtime.
                val callback1 = this.firstCallback as (String) -> Unit
                val callback2 = this.secondCallback as (String) -> Unit
                val callback3 = this.thirdCallback as (String) -> Unit
                val expanded = this.expanded
                p0.items(list) { book ->
                    ShelfBookItemContent(
                        book,
                        callback1,
                        callback2,
                        callback3,
                        expanded,
                        stateHolder
                    )
                }
            }

            // Unlike kind 0, the rows sit between a leading and a trailing spacer.
            1 -> {
                p0.item(content = HistoryListSpacer.firstSpacer)
                val list = this.items
                val stateHolder = this.state
                val expanded = this.expanded
                val callback1 = this.firstCallback as (String) -> Unit
                val callback2 = this.secondCallback as (String) -> Unit
                val callback3 = this.thirdCallback as (String) -> Unit
                p0.items(list) { book ->
                    HistoryBookItemContent(
                        book,
                        expanded,
                        callback1,
                        callback2,
                        callback3,
                        stateHolder
                    )
                }
                p0.item(content = HistoryListSpacer.secondSpacer)
            }

            else -> {
                val list = this.items
                // The copy is mutable so that the pinned organization can be moved without
                // touching the caller's list.
                val sortedList = (list as List<Organization>).sortedWith(SortComparator()).toMutableList()
                // In this branch the first field carries an organization id, not a callback; null
                // leaves the sorted order as it is.
                val expandedId = this.firstCallback as String?
                // Move the organization with the given id to the top of the list.
                if (expandedId != null) {
                    // For example, sorted [A, B, C] with C's id gives index 2, and C is removed
                    // and put back at 0, giving [C, A, B]; an id that matches nothing gives -1 and
                    // no move.
                    val index = sortedList.indexOfFirst { it.id == expandedId }
                    if (index >= 0) {
                        if (index in 0..sortedList.size) {
                            val item = sortedList.removeAt(index)
                            sortedList.add(0, item)
                        }
                    }
                }
                val scope = this.secondCallback as CoroutineScope
                val expanded = this.expanded
                val stateHolder = this.state
                val callback = this.thirdCallback as Function3<*, *, *, *>
                // Each row receives both the unsorted input list and the reordered list, along
                // with the pinned id.
                p0.items(sortedList) { organization ->
                    GroupListItemLambda(
                        organization,
                        scope,
                        callback,
                        expandedId,
                        list,
                        expanded,
                        sortedList,
                        stateHolder
                    )
                }
            }
        }
    }
}
