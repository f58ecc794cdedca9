package app.flow

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.io.IOException

/** A preferences store's data where a read error ([IOException]) reads as empty preferences. */
class IndexedFlow(private val data: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.catch { error -> if (error is IOException) emit(emptyPreferences()) else throw error }.collect(collector)
    }
}
