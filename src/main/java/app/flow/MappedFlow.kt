package app.flow

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped by kind. Kind 1 (app.search2.SearchLanguageSuspend) gives the id of the signed-in user of each
 * Optional<User>, the key its search preferences are stored under; while none is signed in, nothing is given.
 */
class MappedFlow(private val flow: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value -> (value as Optional<*>).value?.let { collector.emit((it as User).uid) } }
    }
}
