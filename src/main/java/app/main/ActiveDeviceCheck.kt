/*
 * Clears the user's active device when it matches this device's id, reading the device list
 * through the repository's device manager.
 */
package app.main

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.DevicesData

class ActiveDeviceCheck(private val repository: LibraryRepository) {
    suspend operator fun invoke() {
        val deviceManager = repository.deviceManager
        val devices = (Nc.d_2.y(deviceManager.userDevicesFlow) as Optional<*>).value as DevicesData?
        val active = devices?.activeDevice
        val currentId = deviceManager.currentDeviceId()
        if (active == currentId) {
            // A failing clear is caught and ignored, so invoke does not throw from it.
            runCatching {
                deviceManager.clearActiveDevice()
            }
        }
    }
}
