// Stand-in for Compose foundation rememberLazyListState under the renamed name liststate.ListStates.
package liststate

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

object ListStates {
    /** rememberLazyListState(index, offset) with the decompiled defaults mask (bit 1 index, bit 2 offset). */
    @JvmStatic fun rememberListState(index: Int, offset: Int, defaults: Int, composer: Any?): LazyListState =
        rememberLazyListState(if (defaults and 1 != 0) 0 else index, if (defaults and 2 != 0) 0 else offset)
}
