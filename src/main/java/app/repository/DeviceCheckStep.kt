package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.DevicesData

/**
 * DeviceCheckMapper's steps between its device calls: after the device check (kind 0) and after the activation
 * (kind 1), the signed-in user's devices document as it now stands (the first present value of the devices stream),
 * which the activation step and DeviceResultMappers read.
 */
class DeviceCheckStep(val repository: DeviceManager, val deviceId: String, val kind: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? =
        repository.devicesStream.filter { (it as Optional<*>).value != null }
            .map { (it as Optional<*>).value as DevicesData }
            .firstOrError()
}

/** DeviceCheckStep's kind 1, under the name DeviceCheckMapper runs it after the activation by. */
typealias DeviceActivationStep = DeviceCheckStep

object DeviceResultMappers {
    /** Whether a device holds the reading session once the steps have run (the devices document's activeDevice is set). */
    @JvmField val activeDeviceResult = Kb.f_2<Any?, Any?> { (it as DevicesData).activeDevice.isNotEmpty() }
}
