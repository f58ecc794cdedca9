package app.prefflows

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The value under [key] in each preferences value of [data] (null while unset). */
class PreferenceValueFlow(private val data: Flow<*>, private val key: Preferences.Key<*>, private val kind: Int) : Flow<Any?> {
    /** The same with the key in its R8 form (SessionExpiryCheck). */
    constructor(data: Flow<*>, key: M2.e_2<*>, kind: Int) : this(data, key.key, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { preferences -> collector.emit((preferences as Preferences)[key]) }
    }
}
