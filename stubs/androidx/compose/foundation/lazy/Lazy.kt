// Stand-in for Compose foundation lazy lists under their real names: LazyColumn/LazyRow record a "lazy" node with every item in it.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias LazyListScope = p0.f_2
typealias LazyItemScope = p0.b_2

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null },
                            itemContent: LazyItemScope.(T) -> Any?) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { i ->
        if (itemContent is androidx.compose.runtime.internal.ComposableLambda) itemContent.invoke(this, items[i], currentComposer, 0)
        else itemContent(items[i])
    }

fun <T> LazyListScope.items(items: Array<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Any?) =
    items(items.toList(), key, itemContent = itemContent)


/** Composes the list: the node "lazy" ("row" for a row) holds every item. */
internal fun lazyList(kind: String, modifier: Modifier, state: LazyListState?, content: LazyListScope.() -> Unit) {
    val composer = currentComposer
    emitNode(kind, modifier, "lazy" to true) {
        val scope = p0.ListScopeImpl(composer)
        scope.content()
        state?.itemCount = scope.count
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
               contentPadding: PaddingValues = PaddingValues(L1.e_2(0f)), reverseLayout: Boolean = false,
               verticalArrangement: Arrangement.Vertical = Arrangement.Top,
               horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null,
               userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    lazyList("lazy", modifier, state, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(L1.e_2(0f)), reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null,
            userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    lazyList("row", modifier, state, content)
