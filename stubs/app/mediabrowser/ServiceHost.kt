// Stand-in for androidx.media.MediaBrowserServiceCompat's service host (its implementation and handler) under the renamed name app.mediabrowser.ServiceHost.
package app.mediabrowser

import android.os.Bundle
import android.os.Handler

interface ServiceHost {
    val impl: Impl
    val handler: Handler

    /** The service implementation that tells subscribers about changed children. */
    interface Impl {
        val service: Any
        /** Tells the framework's subscribers at once. */
        fun dispatchChildrenChanged(parentId: String, extras: Bundle?)
        /** Tells the compat connections; run on the service handler. */
        fun notifyConnections(parentId: String, extras: Bundle?)
    }
}
