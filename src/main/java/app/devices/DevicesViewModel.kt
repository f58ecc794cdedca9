package app.devices

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.dorbelia.prefs.Optional
import app.repository.DeviceManager
import com.dorbelia.core.models.DevicesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext

/** The devices destination's view model: the signed-in user's devices against the device limit. */
class DevicesViewModel(private val deviceManager: DeviceManager, authService: AuthService) : ViewModel() {
    /** The user's devices document as it changes; null until the connection and the limit are ready. */
    val devices = lazy { deviceManager.syncedFlow.asFlow().map { (it as Optional<*>).value as DevicesData? } }

    /** The device limit from remote config, once loaded. */
    val deviceLimit: Flow<Int> = (deviceManager.deviceIdsFlow as Hb.e_2<Int>).asFlow().filter { it != -1 }

    /** Devices can be removed while online with the limit loaded. */
    val canRemoveDevices: Flow<Boolean> = (deviceManager.connectionReadyFlow as Hb.e_2<Boolean>).asFlow()

    /** The signed-in account's email. */
    val accountName = mutableStateOf(authService.currentUser?.email)

    /** The name this device is registered under. */
    suspend fun loadDeviceName(): String? = withContext(Dispatchers.IO) { deviceManager.deviceName }

    /** Removes the devices [deviceIds] (Devices-remove); false when that failed. */
    suspend fun removeDevices(deviceIds: List<String>): Boolean = deviceManager.removeDevices(deviceIds)
}
