/*
 * Runs as a no-argument click callback: it sets parentJob to true synchronously, then launches
 * AcceptClickTask, wrapping originalJob, as a new coroutine in the text scope.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AcceptClickAction internal constructor(
    private val mode: Int,
    private val parentJob: MutableState<Boolean>,
    private val text: CoroutineScope,
    private val originalJob: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        parentJob.value = true
        text.launch(block = AcceptClickTask(originalJob))
    }
}
