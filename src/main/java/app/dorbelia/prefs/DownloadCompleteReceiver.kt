/*
 * Calls the finish callback when a received broadcast carries this receiver's download id.
 */
package app.dorbelia.prefs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val onComplete: DownloadFinishedCallback,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let {
                // If the extra is missing, the value is null and cannot match, so nothing is
                // called.
                if (it.get("extra_download_id") == downloadId) {
                    onComplete()
                }
            }
    }
}
