// Stand-in for Compose foundation LazyColumn under the renamed name lists.ListComposables.
package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

object ListComposables {
    /** LazyColumn as decompiled code calls it; the arrangement, padding and fling arguments have no effect here. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Any?, state: LazyListState, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Any?, changed: Int, defaults: Int
    ) = LazyColumn(modifier as? Modifier ?: Modifier, state, content = content as LazyListScope.() -> Unit)
}
