/*
 * Lists provider origins with their string ids; from returns the matching entry, or null for an
 * unknown id.
 */
package com.dorbelia.core.models

enum class ProviderOrigin(val id: String) {
    Dorbelia("dorbelia"),
    UNILogin("unilogin"),
    Skolon("skolon");

    companion object {
        fun from(id: String): ProviderOrigin? {
            return ProviderOrigin.entries.find { it.id == id }
        }
    }
}
