package com.dorbelia.core.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorbelia.core.utils.ConnectionType

/** Tells what kind of network link the device has now. */
class ConnectionUtil(private val context: Context) {
    val connectionType: ConnectionType
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ConnectionType.NotConnected
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WiFi
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.Cellular
                else -> ConnectionType.NotConnected
            }
        }
}
