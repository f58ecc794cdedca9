package app.profile

import android.content.Context
import app.dorbelia.prefs.saveWifiDownloadOnlySetting
import com.dorbelia.library.audio_book.AudioDownloadService
import kotlinx.coroutines.CoroutineScope

private suspend fun setWifiDownloadOnly(
    context: Context,
    enabled: Boolean,
) {
    // The setting is saved first. With no running service, only the saved value changes.
    saveWifiDownloadOnlySetting(context, enabled)
    val service = AudioDownloadService.foregroundNotificationUpdater
    if (service != null) {
        service.dispatch(StartupEvent(if (enabled) 2 else 1))
    }
}

/** The Wi-Fi-only switch's launch (ToggleHandlerLambda kind 1): saves the choice as [setWifiDownloadOnly]. */
class AudioServiceStarter(
    private val context: Context,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setWifiDownloadOnly(context, enabled)
}
