package app.profile

import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements

/** The download requirements the Wi-Fi-only setting sends (1 any network, 2 unmetered only). */
typealias StartupEvent = Requirements

/** Hands the requirements to the download manager. */
fun DownloadManager.dispatch(requirements: Requirements) = setRequirements(requirements)
