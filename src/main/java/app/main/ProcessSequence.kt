package app.main

import app.fetch.Fetcher
import app.process.Processor
import kotlinx.coroutines.flow.FlowCollector

/** Flow steps picked by kind: emits an empty pair on error, or runs a fetch or process call. */
internal class ProcessSequence(
    private val kind: Int,
    private val fetcher: Fetcher? = null,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, value: Any?): Any? = when (kind) {
        // Errors become a pair of null and 0.0, so downstream receives a value instead of the
        // failure.
        0 -> {
            (receiver as FlowCollector<Pair<Any?, Double>>).emit(null to 0.0)
            Unit
        }
        1 -> {
            // Kind 1 requires a fetcher, or `!!` throws.
            fetcher!!.invoke()
            Unit
        }
        else -> (receiver as Processor).invoke()
    }
}
