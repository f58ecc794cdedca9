package app.card

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** The card path's start-over (resetCardFlow): the typed card cleared, both pagers back to their first page. */
class CardResetFunction(
    private val scope: Lc.e_2, private val pagerState: s0.d_2, private val secondPagerState: s0.d_2, private val cardInputState: D0.a0_2,
) : FunctionReferenceImpl(0, scope, Lc.e_2::class.java, "resetCardFlow", "resetCardFlow()V", 0), () -> Any? {
    override fun invoke(): Any? {
        cardInputState.value = null
        scope.launch {
            joinAll(launch { pagerState.animateScrollToPage(0) }, launch { secondPagerState.animateScrollToPage(0) })
        }
        return Unit
    }
}
