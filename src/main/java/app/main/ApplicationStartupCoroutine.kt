/*
 * Reads the stored Wi-Fi-only download setting at startup and applies it to the shared download
 * manager's requirements. If no setting is stored, it changes nothing.
 */
package app.main

import app.audiobook.download.AudioDownloadManager
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startApplication(activity: MainActivity) {
    val wifiDownloadOnly = getWifiDownloadOnlySetting(activity.applicationContext)
        ?: return
    // In media3 Requirements, flag 2 means an unmetered network and 1 means any network. A null
    // manager skips the call.
    AudioDownloadManager.getInstance().downloadManager?.setRequirements(
        androidx.media3.exoplayer.scheduler.Requirements(if (wifiDownloadOnly) 2 else 1)
    )
}
