package app.profile

import android.content.Context
import app.dorbelia.prefs.saveWifiDownloadOnlySetting
import com.dorbelia.library.audio_book.AudioDownloadService

private suspend fun setWifiDownloadOnly(
    context: Context,
    enabled: Boolean,
) {
    // The setting is saved first. With no running service, only the saved value changes.
    context.saveWifiDownloadOnlySetting(enabled)
    val service = AudioDownloadService.foregroundNotificationUpdater
    if (service != null) {
        service.dispatch(StartupEvent(if (enabled) 2 else 1))
    }
}
