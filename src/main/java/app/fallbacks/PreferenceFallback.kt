package app.fallbacks

import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * The search preferences' read-error fallback (kind 1 languages, 2 material types): a read error
 * counts as no stored choice (null); any other error goes on.
 */
class PreferenceFallback(private val arity: Int, private val kind: Int, completion: Any?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error !is IOException) throw error
        collector.emit(null)
    }
}
