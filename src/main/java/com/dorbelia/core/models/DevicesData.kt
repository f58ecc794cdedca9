/*
 * The active device id and the device list, read from a map.
 */
package com.dorbelia.core.models

data class DevicesData(val activeDevice: String, val devices: List<Device>) {
    companion object {
        const val ACTIVE_DEVICE = "active_device"
        const val DEVICES = "devices"

        /**
         * Entries that are not maps, or that Device.fromMap rejects, are dropped. A missing list
         * gives an empty list, and a missing active device gives an empty string.
         */
        fun fromMap(data: Map<*, *>): DevicesData {
            return DevicesData(
                activeDevice = data[ACTIVE_DEVICE] as? String ?: "",
                devices = (data[DEVICES] as? List<*>)
                    ?.mapNotNull { deviceData ->
                        (deviceData as? Map<*, *>)?.let { Device.fromMap(it) }
                    } ?: emptyList()
            )
        }
    }
}
