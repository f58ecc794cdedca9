// Stand-in for androidx.media.MediaBrowserServiceCompat's posted notify-children runnable under the renamed name tasks.IndexedTask.
package tasks

import android.os.Bundle
import app.mediabrowser.ServiceHost

/** Run on the service handler: tells the compat connections that parentId's children changed. */
class IndexedTask(val host: ServiceHost.Impl, val parentId: String, val extras: Bundle?, val kind: Int) : Runnable {
    override fun run() {
        host.notifyConnections(parentId, extras)
    }
}
