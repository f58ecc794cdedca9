// Stand-in for kotlinx.coroutines' StateFlowImpl under the renamed name flow.ContextHolder: a MutableStateFlow with its updateState.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

class ContextHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** Sets [newState] when [expectedState] is null, else compares and sets. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            value = newState as T
            return true
        }
        return compareAndSet(expectedState as T, newState as T)
    }
}
