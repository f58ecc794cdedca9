package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] with its errors handed to [fallback], a suspend `FlowCollector.(Throwable) -> Unit`. */
class CatchingFlow(private val upstream: Flow<*>, private val fallback: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val handler = fallback as suspend FlowCollector<Any?>.(Throwable) -> Unit
        (upstream as Flow<Any?>).catch { error -> handler(this, error) }.collect(collector)
    }
}
