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

/**
 * The same switch's launch as ToggleHandlerLambda's kind 0 builds it: [setWifiDownloadOnly]. (The excluded
 * WidgetUpdater.kt is another decompilation of that function: the saved flag, then StartupEvent 2 or 1 to the
 * download service.)
 */
class WidgetUpdater(
    private val context: Context,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setWifiDownloadOnly(context, enabled)
}
