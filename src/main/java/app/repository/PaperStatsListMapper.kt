/*
 * Flattens an optional snapshot, given as a document id and its field map, into a list of daily
 * paper reading stats. Each field whose value is a map is parsed as a StatsDayBucket keyed by the
 * field name. That bucket is then reduced to its evmeria figures.
 */
package app.repository

import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.StatsDayBucket
import io.reactivex.rxjava3.functions.Function
import app.dorbelia.prefs.Optional

class PaperStatsListMapper : Function<Optional<Pair<String, Map<String, Any?>>>, List<PaperStats>> {
    override fun apply(optionalValue: Optional<Pair<String, Map<String, Any?>>>): List<PaperStats> {
        val pair = optionalValue.value
        val statsMap: Map<String, StatsDayBucket> = if (pair != null) {
            val value = pair.second
            val listOfBuckets = value.entries.mapNotNull {
                val bucket = it.value
                // Entries whose value is not a map, such as scalar fields, are dropped rather than
                // failing the whole parse.
                if (bucket is Map<*, *>) {
                    Pair(it.key, StatsDayBucket.fromMap(bucket as Map<String, Any?>, it.key))
                } else {
                    null
                }
            }
            // Keys come from a single map, so no two pairs share a key and toMap loses nothing.
            listOfBuckets.toMap()
        } else {
            emptyMap()
        }
        // Keeps only the evmeria part of each bucket, one PaperStats per key with the key as id;
        // an empty Optional gives an empty list.
        return statsMap.entries.map { entry ->
            val statsDayBucket = entry.value
            PaperStats(
                entry.key,
                statsDayBucket.evmeria.endPage,
                statsDayBucket.evmeria.pagesRead,
                statsDayBucket.evmeria.secondsRead.toLong()
            )
        }
    }

    companion object {
        /**
         * The mapper holds no state, so one shared instance can serve every stream.
         */
        val INSTANCE = PaperStatsListMapper()
    }
}
