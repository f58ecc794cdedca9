package app.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

object StateUpdates {
    /** Sets [state] to what [block] computes, or to [fallback] when it fails. */
    suspend fun <T> updateFrom(state: MutableState<T>, block: suspend () -> T, fallback: T) {
        state.value = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fallback
        }
    }
}
