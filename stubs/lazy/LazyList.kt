// Stand-in for Compose foundation LazyColumn under the renamed name lazy.LazyList, with the $default mask (state may be left to its default).
package lazy

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier

object LazyList {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Any?, changed: Int, default: Int
    ) = LazyColumn(modifier as? Modifier ?: Modifier, state as? LazyListState ?: rememberLazyListState(),
        content = content as LazyListScope.() -> Unit)
}
