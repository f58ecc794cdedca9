/*
 * Enumerates the two download strategy choices.
 */
package com.dorbelia.core.models

enum class DownloadStrategy {
    DK,
    NO
}
