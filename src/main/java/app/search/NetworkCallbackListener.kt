/*
 * Forwards default-network callbacks into an Rx emitter, judging available and changed networks at
 * once and lost ones later in a coroutine.
 */
package app.search

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkCallbackListener(
    private val monitor: ConnectivityMonitor,
    private val manager: ConnectivityManager,
    private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<Boolean>,
    private val scope: Lc.e_2,
) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Emits true only for a cellular, Wi-Fi or VPN network that also has both checked
        // capabilities, otherwise false.
        ConnectivityMonitor.emitCapability(manager, network, emitter)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        ConnectivityMonitor.emitCapability(manager, network, emitter)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // A lost network is not reported directly; NetworkRecheckCoroutine re-reads its
        // capabilities shortly after, running on scope.
        Gc.F_2.A(
            scope,
            null,
            0,
            { NetworkRecheckCoroutine(monitor, manager, network, emitter).run() },
            3,
        )
    }
}
