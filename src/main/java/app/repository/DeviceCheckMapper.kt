/*
 * Adds the current device to a DeviceManager when it is missing and then makes it the active
 * device, with kind picking the step. The secondary constructor gives kind 2. On a true input, it
 * reads repository.devicesStream through a kind 0 instance, then DeviceCheckStep, a kind 1
 * instance and DeviceActivationStep, and maps the end with DeviceResultMappers.activeDeviceResult,
 * so adding comes before activating. Each inner instance reuses this deviceId and repository.
 */
package app.repository

import app.common.OptionalValue
import com.dorbelia.core.models.DevicesData
import kotlin.coroutines.EmptyCoroutineContext

// kind 0: adds the current device when it is missing, kind 1: makes it the active device,
// otherwise: runs both steps when enabled
class DeviceCheckMapper(
    val deviceId: String,
    val repository: DeviceManager,
    val kind: Int,
) : Kb.f_2<Any, Any> {
    override fun apply_2(o: Any): Any {
        return when (kind) {
            0 -> {
                val deviceData = o as OptionalValue<*>
                val deviceList = (deviceData.value as DevicesData?)?.devices
                // A null or empty device list skips the search and falls through to adding the
                // device, as does a list without deviceId.
                deviceList?.takeIf { it.isNotEmpty() }?.let {
                    if (it.any { device -> device.id == deviceId }) {
                        return Hb.e_2.m(true)
                    }
                }
                val single = com.bumptech.glide.c.O(EmptyCoroutineContext) {
                    repository.addCurrentDevice()
                }
                Rb.k_2<Any>(single, 3)
            }
            1 -> {
                val data = o as DevicesData
                val activeDevice = data.activeDevice
                // setActiveDevice is only called when the active device differs from deviceId.
                if (deviceId == activeDevice) {
                    Hb.m_2.a(true)
                } else {
                    com.bumptech.glide.c.O(EmptyCoroutineContext) {
                        repository.setActiveDevice(deviceId)
                    }
                }
            }
            else -> {
                val input = o as Boolean
                if (input) {
                    val devices = repository.devicesStream.t(DeviceCheckMapper(deviceId, repository, 0))
                    val first = Rb.A_2(devices, 3).r()
                    val checked = Sb.h_2(first, DeviceCheckStep(repository, deviceId, 0), 0)
                    val activated = Sb.h_2(checked, DeviceCheckMapper(deviceId, repository, 1), 0)
                    Sb.h_2(activated, DeviceActivationStep(repository, deviceId, 1), 0)
                        .b(DeviceResultMappers.activeDeviceResult)
                } else {
                    Hb.m_2.a(true)
                }
            }
        }
    }

    constructor(repository: DeviceManager, deviceId: String) : this(deviceId, repository, 2)
}
