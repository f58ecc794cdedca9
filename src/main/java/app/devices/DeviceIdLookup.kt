package app.devices

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.DevicesData

/** Whether the user's devices document (an Optional of DevicesData) lists the device [deviceId] (SearchAgentAdapter's device kind). */
class DeviceIdLookup(val deviceId: String) : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(value: Any): Boolean =
        ((value as Optional<*>).value as DevicesData?)?.devices?.any { it.id == deviceId } == true
}
