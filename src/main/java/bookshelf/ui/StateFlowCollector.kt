/*
 * Passes the current value of a Compose State list to a suspending collector once per collect
 * call.
 */
package bookshelf.ui

import androidx.compose.runtime.State
import com.dorbelia.core.models.PreviewBook

private class StateFlowCollector(
    private val collector: suspend (List<PreviewBook>) -> Unit,
    private val state: State<List<PreviewBook>>,
) {
    suspend fun collect() {
        collector.invoke(state.value)
    }
}
