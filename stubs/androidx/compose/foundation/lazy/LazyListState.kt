// Stand-in for Compose foundation lazy list state under its real names (one class with p0.v_2).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.currentComposer

typealias LazyListState = p0.v_2
typealias LazyListItemInfo = p0.n_2

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    p0.y_2.a(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset, 0, currentComposer)
