/*
 * Two enum constants naming the reasons reader access is blocked.
 */
package com.dorbelia.core.models

enum class BlockReaderAccessReason {
    OtherDeviceActive,
    MaxDevicesReached
}
