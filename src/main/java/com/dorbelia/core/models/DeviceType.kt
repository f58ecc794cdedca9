/*
 * Device platforms, each keyed by a lowercase string.
 */
package com.dorbelia.core.models

enum class DeviceType(val value: String) {
    IOS("ios"),
    Android("android"),
    Web("web"),
    Invalid("invalid");

    companion object {
        /**
         * Matching is exact, so "iOS" or any unknown string yields Invalid.
         */
        fun from(value: String): DeviceType {
            return DeviceType.entries.find { it.value == value } ?: Invalid
        }
    }
}
