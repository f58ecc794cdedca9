// Stand-in: Compose foundation's PagerState.animateScrollToPage under its R8 host name (G_2.g), in the form
// decompiled callers use (state, page, animation spec, continuation, defaults mask).
package s0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object G_2 {
    /** animateScrollToPage(page, pageOffsetFraction = 0 when bit 2 of [defaults] is set, [spec]) on [state]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(state: d_2, page: Int, spec: Any?, continuation: Continuation<*>, defaults: Int): Any? =
        suspend { state.animateScrollToPage(page, 0f, spec as? androidx.compose.animation.core.AnimationSpec<Float>) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
