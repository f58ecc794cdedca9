// Stand-in for Compose foundation pager state under its real names (one class with s0.d_2).
package androidx.compose.foundation.pager

import androidx.compose.runtime.currentComposer

typealias PagerState = s0.d_2

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    s0.L_2.b(initialPage, 0, 0, currentComposer, pageCount)
