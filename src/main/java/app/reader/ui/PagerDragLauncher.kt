/*
 * Wires pointer input to drag handling. It builds one DragStateCollector from the shared Compose
 * states, then runs it once for every gesture on the given PointerInputScope. All gestures share
 * the same collector and states, so offsets and selections carry over between drags.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class PagerDragLauncher(
    private val lockedState: MutableState<Boolean>,
    private val scrollingState: MutableState<Boolean>,
    private val density: Density,
    private val stepSize: Int,
    private val offsetState: MutableState<Pair<Dp, Dp>>,
    private val dragOffsetState: MutableState<Dp>,
    private val items: List<*>,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<List<*>>,
    private val visibleState: MutableState<List<*>>,
) {
    suspend fun run(pointer: PointerInputScope) {
        // The collector is made once per call to run, not once per gesture. It keeps no
        // per-gesture fields, because DragStateCollector.run resets its locals on each call.
        val collector = DragStateCollector(
            lockedState,
            scrollingState,
            density,
            stepSize,
            offsetState,
            dragOffsetState,
            items,
            firstState,
            secondState,
            scope,
            selectedState,
            visibleState,
        )
        // awaitEachGesture restarts the block after all pointers lift. The extension run needs the
        // collector in scope, hence the with.
        pointer.awaitEachGesture {
            with(collector) { run() }
        }
    }
}
