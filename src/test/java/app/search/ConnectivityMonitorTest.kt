package app.search

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** H2: the app goes offline when the default network loses validated internet, and back online. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    private val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun defaultNetworkWithoutValidatedInternetIsOffline() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val monitor = ConnectivityMonitor(context)
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = manager.activeNetwork!!
        val states = mutableListOf<Boolean>()

        for (validated in listOf(false, true)) {
            val caps = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(manager).setNetworkCapabilities(network, caps)
            callback.onCapabilitiesChanged(network, caps)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            states += monitor.connectedState.value!!
        }
        assertEquals(listOf(false, true), states)
    }

    /** H2: each failed request checks connectivity again; the earlier network callback is unregistered, so one stays. */
    @Test
    fun recheckAfterFailedRequestsLeavesOneNetworkCallback() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val monitor = ConnectivityMonitor(context)
        repeat(3) { monitor.onError() }
        assertEquals(1, shadowOf(manager).networkCallbacks.size)
    }

    private fun connectivityReceivers() =
        shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(Intent("android.net.conn.CONNECTIVITY_CHANGE")).size

    /** H2 below API 24 (mode 0): a disposed connectivity stream unregisters its CONNECTIVITY_CHANGE receiver. */
    @Test
    fun disposedBroadcastStreamUnregistersItsReceiver() {
        val monitor = ConnectivityMonitor(RuntimeEnvironment.getApplication())
        val before = connectivityReceivers()
        repeat(3) { Observable.create(NetworkStateSource(monitor, 0)).subscribe().dispose() }
        assertEquals(before, connectivityReceivers())
    }

    /** The older generation's connectivity below API 24: a disposed subscription unregisters its receiver. */
    @Test
    fun disposedOlderBroadcastStreamUnregistersItsReceiver() {
        val repository = com.dorbelia.services.repositories.ConnectionStateRepository(RuntimeEnvironment.getApplication())
        val before = connectivityReceivers()
        repeat(3) { repository.isConnectedSubApi24.subscribe().dispose() }
        assertEquals(before, connectivityReceivers())
    }
}
