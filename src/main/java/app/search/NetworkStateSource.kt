/*
 * Feeds ConnectivityMonitor with Boolean connectivity events; ConnectivityMonitor picks mode 1 on
 * API 24 and above and mode 0 below. Each branch registers a cancellable so the registration is
 * undone when the subscription ends.
 */
package app.search

import android.content.IntentFilter
import android.net.ConnectivityManager
import kotlinx.coroutines.cancel
import receivers.ConnectivityReceiver

// Emits connectivity changes: mode 0 through a broadcast receiver, otherwise through the default network callback
class NetworkStateSource(private val monitor: ConnectivityMonitor, private val mode: Int) :
    io.reactivex.rxjava3.core.ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Boolean>) {
        when (mode) {
            0 -> {
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                val receiver = ConnectivityReceiver(1)
                monitor.context.registerReceiver(receiver, filter)
                // The listener is assigned on ConnectivityReceiver itself, so a later subscription
                // overwrites it.
                ConnectivityReceiver.listener = { connected: Boolean -> emitter.onNext(connected) }
                emitter.setCancellable { monitor.context.unregisterReceiver(receiver) }
            }

            else -> {
                // Built from Dispatchers.IO and handed to the callback, which uses it for
                // lost-network rechecks.
                val scope = Gc.F_2.b(Nc.d_2.c0(kotlinx.coroutines.Dispatchers.IO, Gc.F_2.e()))
                val connectivityManager = monitor.context.getSystemService("connectivity") as ConnectivityManager
                // Emits the current state before any callback arrives, so a subscriber gets a
                // value at once.
                ConnectivityMonitor.emitCapability(connectivityManager, connectivityManager.activeNetwork, emitter)

                val callback = NetworkCallbackListener(
                    monitor = monitor,
                    manager = connectivityManager,
                    emitter = emitter,
                    scope = scope,
                )
                // registerDefaultNetworkCallback needs API 24, the level from which
                // ConnectivityMonitor uses this mode.
                connectivityManager.registerDefaultNetworkCallback(callback)
                // Cancelling scope also stops any recheck still running from onLost.
                emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback); scope.cancel() }
            }
        }
    }
}
