package app.profile

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.cancellation.CancellationException
import app.flow.FlowTransform
import app.util2.CoroutineAwaiter
import com.dorbelia.core.models.Device

class DevicesLoader(private val flowTransform: FlowTransform<*>) {

    /**
     * Any exception other than cancellation from awaiting leaves the state as an empty list, so a failed load looks like
     * having no devices.
     */
    suspend fun load(devicesState: ProduceStateScope<List<Device>>) {
        devicesState.value =
            try {
                CoroutineAwaiter.await(this.flowTransform) as List<Device>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
    }
}
