package app.search

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.util.concurrent.TimeUnit

/**
 * Monitoring starts in the constructor, so creating an instance registers a receiver or network
 * callback straight away.
 */
class ConnectivityMonitor(internal val context: Context) {
    private val tag = ConnectivityMonitor::class.java.simpleName

    /** Tracks current connectivity. Starts optimistically as connected. */
    val connectedState = bc.b_2.y(true)
    /** The same state under the names the search, library, Home and reader view models read it by. */
    val connectionState get() = connectedState
    val state get() = connectedState
    val isConnectedFlow get() = connectedState
    val observe get() = connectedState

    /** Thread-safe holder for the active subscription. */
    private val lock = Ib.a_2(0)

    /** Connectivity observable used below API 24, created on first use. */
    private val legacyChecker: Hb.e_2<Boolean> by lazy {
        Rb.k_2(NetworkStateSource(this, 0), 0)
    }

    init {
        startMonitoring()
    }

    /**
     * Subscribes to connectivity changes and publishes them to [connectedState].
     */
    fun startMonitoring() {
        // Below API 24 the lazy source is reused, so restarts share one mode 0 NetworkStateSource.
        val source: Hb.e_2<Boolean> = if (Build.VERSION.SDK_INT >= 24) {
            Rb.k_2(NetworkStateSource(this, 1), 0)
        } else {
            legacyChecker
        }
        val distinct = source.h(1L, TimeUnit.SECONDS).i()
        // Hook run when the subscription starts
        val onSubscribe = Kb.d_2<Any?> { }
        val observer = Nb.d_2(Kb.d_2<Boolean> { connectedState.p(it) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        try {
            // A NullPointerException passes through unchanged; any other failure is rethrown as
            // one with the original as its cause.
            distinct.a(Rb.q_2(observer, onSubscribe, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            com.bumptech.glide.c.V(e)
            a.a_2.S(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // The observer is kept so refresh can dispose it before subscribing again.
        lock.c(observer)
    }

    /**
     * Drops the current subscription, re-evaluates the active network, updates
     * [connectedState] and starts monitoring again.
     */
    fun refresh() {
        run clear@{
            // lock.b is checked without the lock, then again inside it; the slot is cleared under
            // the lock and Ib.a_2.g runs outside it.
            if (!lock.b) {
                val resources = synchronized(lock) {
                    if (lock.b) return@clear
                    val current = lock.c_2
                    lock.c_2 = null
                    current
                }
                Ib.a_2.g(resources)
            }
        }
        val manager = context.getSystemService("connectivity") as ConnectivityManager

        // Below API 23 the first network whose NetworkInfo reports connected is used.
        val activeNetwork = if (Build.VERSION.SDK_INT < 23) {
            manager.allNetworks.firstOrNull { network: Network? ->
                val info = manager.getNetworkInfo(network)
                (info != null && info.isConnected && info.type == 1) ||
                    (info != null && info.isConnected)
            }
        } else {
            manager.activeNetwork
        }

        // A null network or missing capabilities counts as disconnected.
        val caps = manager.getNetworkCapabilities(activeNetwork)
        // Cellular, Wi-Fi or VPN transport counts as connected
        val connected = caps != null && (
            caps.hasTransport(0) ||
                caps.hasTransport(1) ||
                caps.hasTransport(4)
            )

        // Published before monitoring restarts, so the new subscription's first emission can
        // replace it.
        connectedState.p(connected)
        startMonitoring()
    }

    /**
     * Whether the material [materialId] can be fetched now (the Home download check asks before a
     * download starts): completes with the current connectivity.
     */
    /** A request failed (the book page's load): connectivity is checked again. */
    fun onError() = refresh()

    /** The same, under the name the library's search reports its failures by. */
    fun notifyFailure() = refresh()

    /** The same, under the name a paper book's details load (app.elridex.loadEvmeRiaDetails) reports its failure by. */
    fun notifyError() = refresh()

    fun fetchMaterialState(materialId: String): Task<Boolean> = Tasks.forResult(connectedState.value == true)

    companion object {
        @JvmStatic
        fun emitCapability(
            manager: ConnectivityManager,
            network: Network?,
            emitter: io.reactivex.rxjava3.core.ObservableEmitter<Boolean>,
        ) {
            val caps = manager.getNetworkCapabilities(network)
            if (caps != null) {
                val validTransport = caps.hasTransport(0) ||
                    caps.hasTransport(1) ||
                    caps.hasTransport(4)
                // 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED: the network
                // must offer internet and have passed validation.
                val validCapability = caps.hasCapability(12) &&
                    caps.hasCapability(16)
                emitter.onNext(validTransport && validCapability)
            } else {
                // Unknown or already lost networks emit false.
                emitter.onNext(false)
            }
        }
    }
}
