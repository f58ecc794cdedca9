// Stand-in for Firebase Messaging's NotificationParams.isNotification under the renamed name app.messaging.NotificationBundles:
// a message is a notification when its "gcm.n.e" flag (or the older "gcm.notification.e") is "1".
package app.messaging

import android.os.Bundle

object NotificationBundles {
    @JvmStatic
    fun isNotification(bundle: Bundle): Boolean =
        "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.notification.e")
}
