/*
 * Exposes the device's connectivity as a stream of Boolean states. On API 24 and above it listens
 * to the default-network callback, and below that it uses a broadcast receiver plus a shared
 * listener registry. isConnected picks the source and passes the first state at once, while later
 * states are debounced. Each subscription registers its own receiver or callback and removes it on
 * disposal.
 */
package com.dorbelia.services.repositories

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import com.dorbelia.core.utils.ConnectivityReceiver
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ConnectionStateRepository(private val context: Context) {
    /**
     * Because this is lazy, the Observable is built once, but each subscriber still registers its
     * own receiver and listener.
     */
    val isConnectedSubApi24: Observable<Boolean> by lazy {
        Observable.create<Boolean> { emitter ->
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")

            val receiver = ConnectivityReceiver()
            context.registerReceiver(receiver, intentFilter)

            val listener = object : ConnectivityReceiver.Listener {
                override fun onConnectivityChanged(isConnected: Boolean) {
                    emitter.onNext(isConnected)
                }
            }
            // ConnectivityReceiver.listeners is shared across all receivers, so cancellation must
            // remove this listener as well as unregister the receiver.
            ConnectivityReceiver.listeners.addListener(listener)
            emitter.setCancellable { context.unregisterReceiver(receiver); ConnectivityReceiver.listeners.removeListener(listener) }
        }
    }

    private fun getDefaultNetworkCallback(): Observable<Boolean> {
        return Observable.create { emitter ->
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // onAvailable maps to true and onLost maps to false.
                    emitter.onNext(true)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    emitter.onNext(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        }
    }

    val isConnected: Observable<Boolean> by lazy {
        // registerDefaultNetworkCallback needs API 24 (N), so older devices fall back to the
        // broadcast source.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.getDefaultNetworkCallback()
        else
            this.isConnectedSubApi24

        // The first state passes straight through; later states come from the source after a 2500 ms step
        return@lazy source.publish { it.take(1).concatWith(source.skip(1).debounce(2500, TimeUnit.MILLISECONDS)) }
    }

}
