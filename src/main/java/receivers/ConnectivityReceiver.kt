package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * CONNECTIVITY_CHANGE receiver (NetworkStateSource's mode 0, below API 24): tells [listener]
 * whether the active network is connected.
 */
class ConnectivityReceiver(@Suppress("UNUSED_PARAMETER") kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        listener?.invoke(connected)
    }

    companion object {
        /** One slot: the latest subscriber's emitter. */
        @JvmStatic
        var listener: ((Boolean) -> Unit)? = null
    }
}
