/*
 * Relays each value from upstream to collector after reading one keyed entry from it, cast to
 * M2.b_2, with kind choosing the key prefix and lookup.
 */
package app.dorbelia.prefs

import com.dorbelia.core.models.BookType
import kotlinx.coroutines.flow.FlowCollector

class PreferenceReader(
    private val collector: FlowCollector<Any?>,
    private val key: String,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (value as M2.b_2).c(h1.c.M("latest_search_$key")).also { this.collector.emit(it) }
            1 -> (value as M2.b_2).c(h1.c.M(key)).also { this.collector.emit(it) }
            2 -> (value as M2.b_2).c(h1.c.E(key)).also { this.collector.emit(it) }
            3 -> (value as M2.b_2).c(h1.c.M("biblio_dialog_$key")).also { this.collector.emit(it) }
            else -> ((value as M2.b_2).c(h1.c.N("easy_access_$key")) as Set<*>?)
                ?.let {
                    // The stored set's first element becomes the string and the second its
                    // BookType; a missing set emits null.
                    it
                        .toList().let { it1 -> it1[0] as String to BookType.from(it1[1] as String) }
                } .also { this.collector.emit(it) }
        }
    }
}
