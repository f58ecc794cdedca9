package app.profile

import android.content.Context
import app.audiobook.download.AudioDownloadManager
import events.StartupEvent
import app.dorbelia.prefs.SettingsStoreKt

/** Saves the flag, then sends the matching event to the download manager; failures there are ignored. */
object WidgetUpdater {
    suspend fun updateWidget(android: Context, flag: Boolean) {
        // The flag is saved outside runCatching, so a save failure propagates and no event is
        // sent.
        SettingsStoreKt.saveFlag(android, flag)
        runCatching {
            val download = (ManagerHolder.instance.get() as AudioDownloadManager).eventSink
            if (download != null) {
                // true maps to 2 and false maps to 1. When there is no sink, nothing is sent.
                download.send(StartupEvent(if (flag) 2 else 1))
            }
        }
    }
}
