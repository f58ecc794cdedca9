/*
 * Decides whether an audiobook download may start, then passes the status to the view model. When
 * the WiFi-only setting is on, it checks the active network first. The download is blocked unless
 * the status is already Finished, and a localized message goes into errorMessage for the player
 * screen to show.
 */
package app.audiobook.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.DownloadState
import app.audio.playback.AudioPlaybackViewModel
import app.dorbelia.prefs.getWifiDownloadOnlySetting
import androidx.compose.runtime.MutableState

/**
 * Starts an audiobook download. With the WiFi-only setting on, an unfinished download is
 * not started unless the device is on WiFi.
 */
suspend fun startDownload(
    context: Context,
    player: AudioPlaybackViewModel,
    downloadStatus: AudioBookDownloadStatus?,
    errorMessage: MutableState<String?>
) {
    val wifiOnly = getWifiDownloadOnlySetting(context)
    // The `== true` check treats a null setting the same as off.
    if (wifiOnly == true) {
        val cm = player.audioDownloader.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, the network must have both the WiFi transport and the internet
        // capability, so WiFi without internet counts as not connected. Older versions check the
        // deprecated NetworkInfo type instead.
        val isWifiConnected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            val caps = network?.let { cm.getNetworkCapabilities(it) }
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected
        }
        // For example, with WiFi-only on and the device on mobile data, a Finished status still
        // proceeds, while an Error status is blocked. A null status is blocked too, because null
        // is not Finished.
        if (!isWifiConnected && downloadStatus?.state != DownloadState.Finished) {
            errorMessage.value = context.getString(R.string.audiobook_download_wifi_only_error)
            return
        }
    }
    try {
        // A null status starts nothing and sets no error. Exceptions are not rethrown; they become
        // download_error_message.
        downloadStatus?.let { player.startPlayback(it) }
    } catch (e: Exception) {
        errorMessage.value = context.getString(R.string.download_error_message)
    }
}
