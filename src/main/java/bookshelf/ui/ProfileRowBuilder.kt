/*
 * Callback whose mode is set by the order of the constructor arguments. In mode 0 it takes a
 * LazyListScope and adds one ProfileRowItem row for each entry in items, with content types from
 * ItemContentType. In mode 1 it takes a Boolean, ignores its value and passes the whole items list
 * to onItemClick.
 */
package bookshelf.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.ProfileRowItem

class ProfileRowBuilder : Function1<Any?, Unit> {

    private val kind: Int
    private val onItemClick: (Any?) -> Unit
    private val items: List<Any?>

    constructor(items: List<Any?>, onItemClick: (Any?) -> Unit) {
        kind = 0
        this.items = items
        this.onItemClick = onItemClick
    }

    constructor(onItemClick: (Any?) -> Unit, items: List<Any?>) {
        kind = 1
        this.onItemClick = onItemClick
        this.items = items
    }

    override fun invoke(it: Any?) {
        if (kind == 0) {
            val listScope = it as LazyListScope
            val size = items.size
            val contentType = ItemContentType(5, items)
            val itemContent = ProfileRowItem(items, onItemClick, 2)
            listScope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
            )
            return
        }
        // The cast only checks that the argument is a Boolean; its value is never used.
        it as Boolean
        onItemClick(items)
    }
}
