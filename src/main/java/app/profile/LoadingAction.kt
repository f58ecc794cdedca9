/*
 * Runs a suspending action over the current device list while raising the loading flag. On
 * success, it records how many devices were handled and clears the list. Failures other than
 * cancellation set the failed flag, and loading is reset on every exit path.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Device
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadingAction(
    private val action: suspend (List<Device>) -> Boolean,
    private val loading: MutableState<Boolean>,
    private val devices: MutableState<List<Device>>,
    private val deviceCount: MutableState<Int>,
    private val failed: MutableState<Boolean>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        loading.value = true

        try {
            val success = action(devices.value)
            if (success) {
                // The size is read before the list is cleared, so it records the count that was
                // processed.
                deviceCount.value = devices.value.size
                devices.value = emptyList()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        } finally {
            loading.value = false
        }
    }
}
