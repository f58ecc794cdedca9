/*
 * Extracts one day's paper reading stats, keyed by id, from an optional snapshot's field map. The
 * result is empty when the snapshot, the entry or its evmeria map is absent.
 */
package app.repository

import com.dorbelia.core.models.PaperStats
import io.reactivex.rxjava3.functions.Function
import app.dorbelia.prefs.Optional

class PaperStatsMapper(
    private val repository: EvmeRiaCheckoutRepository,
    private val id: String
) : Function<Optional<Pair<String, Map<String, Any?>>>, Optional<PaperStats>> {
    override fun apply(optionalValue: Optional<Pair<String, Map<String, Any?>>>): Optional<PaperStats> {
        var stats: PaperStats? = null
        val pair = optionalValue.value
        if (pair != null) {
            val map = pair.second
            // Reads map[id]["evmeria"]; a missing key or a value of the wrong type yields an
            // empty Optional.
            val evmeria = (map[id] as? Map<*, *>)?.get("evmeria") as? Map<String, Any?>
            if (evmeria != null) {
                // fromMap receives the bucket key as the stats id, the same way the list mapper
                // identifies each entry.
                stats = PaperStats.fromMap(evmeria, id)
            }
        }
        return Optional(stats)
    }
}
