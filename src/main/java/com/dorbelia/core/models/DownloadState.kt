/*
 * Names each state a download can be in, including pause, cancel and error.
 */
package com.dorbelia.core.models

enum class DownloadState {
    NotStarted,
    Downloading,
    Paused,
    Cancelled,
    Finished,
    Waiting,
    Error
}
