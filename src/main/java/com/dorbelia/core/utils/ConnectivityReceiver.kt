package com.dorbelia.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** CONNECTIVITY_CHANGE receiver (below API 24): tells every added listener whether the active network is connected. */
class ConnectivityReceiver : BroadcastReceiver() {

    interface Listener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    class Listeners {
        private val all = mutableListOf<Listener>()

        fun addListener(listener: Listener) {
            synchronized(all) { all.add(listener) }
        }

        fun removeListener(listener: Listener) {
            synchronized(all) { all.remove(listener) }
        }

        fun notify(isConnected: Boolean) = synchronized(all) { all.toList() }.forEach { it.onConnectivityChanged(isConnected) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        listeners.notify(manager.activeNetworkInfo?.isConnected == true)
    }

    companion object {
        val listeners = Listeners()
    }
}
