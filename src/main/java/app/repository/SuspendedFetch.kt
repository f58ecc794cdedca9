/*
 * Calls setActiveDevice on the manager with the device id and returns its result.
 */
package app.repository

suspend fun suspendedFetch(manager: DeviceManager, deviceId: String): Any? {
    return manager.setActiveDevice(deviceId);
}
