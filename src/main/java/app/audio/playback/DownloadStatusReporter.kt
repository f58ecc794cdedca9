/*
 * Reads the Wi-Fi-only download setting and sends the download service's notification updater a
 * StartupEvent, 2 for Wi-Fi only and 1 otherwise.
 */
package app.audio.playback

import android.content.Context
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import com.dorbelia.library.audio_book.AudioDownloadService
import app.profile.StartupEvent
import app.profile.dispatch

class DownloadStatusReporter(private val downloadContext: Context) {
    suspend fun report() {
        val isWifiOnly = getWifiDownloadOnlySetting(downloadContext)
        // A null setting sends no event, and so does a null updater.
        if (isWifiOnly != null) {
            AudioDownloadService.foregroundNotificationUpdater?.dispatch(
                StartupEvent(if (isWifiOnly) 2 else 1)
            )
        }
    }
}
