package effects

import app.auth.viewmodel.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The history screen's start effect: [state] gets [viewModel]'s paged history books (as the flow the list reads). */
class CollectBooksEffect(
    private val viewModel: ProfileViewModel,
    private val state: D0.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val books = viewModel.historyBooks
        state.value = object : Jc.i_2<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) = books.collect(collector)
        }
    }
}
