/*
 * Runs from NetworkCallbackListener.onLost and emits the lost network's current verdict once run
 * resumes.
 */
package app.search

import android.net.ConnectivityManager
import android.net.Network

// Re-checks a network shortly after it was reported lost
class NetworkRecheckCoroutine(
    private val monitor: ConnectivityMonitor,
    private val manager: ConnectivityManager,
    private val network: Network,
    private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<Boolean>,
) {
    suspend fun run() {
        Gc.F_2.m(500L)
        // A network with no capabilities left emits false.
        ConnectivityMonitor.emitCapability(manager, network, emitter)
    }
}
