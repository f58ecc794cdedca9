package app.repository

import app.firebase.FirebaseProject
import app.search.ConnectivityMonitor
import com.dorbelia.core.models.BlockReaderAccessReason
import com.google.firebase.Timestamp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B5: the device-session limit, over the Devices-* callables. */
@RunWith(RobolectricTestRunner::class)
class DeviceManagerTest {
    private val g = Graph()
    private val devices = DeviceManager(g.context, g.auth, g.paths, g.projects, ConnectivityMonitor(g.context), g.config)

    private fun signUpWithLimit(max: Int): String {
        FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("user_devices_max_amount" to "$max"))
        g.projects.select(g.context, FirebaseProject.Default)
        return g.signUp()
    }

    private fun device(id: String, year: Int) =
        mapOf("id" to id, "name" to id, "type" to "ios", "last_used" to Timestamp((year - 1970) * 31_556_952L, 0))

    /** B5: the device id is per account, so the same install counts as a new device for another user. */
    @Test
    fun sameInstallIsAnotherDeviceForAnotherAccount() = g.run {
        signUpWithLimit(3)
        val first = devices.currentDeviceId()
        g.signUp("sibling@school.example")
        assertTrue(first != devices.currentDeviceId())
    }

    /** B5: while the connection and limit are watched as ready, a new device at the limit is blocked until the oldest is freed. */
    @Test
    fun newDeviceAtTheLimitIsBlockedUntilTheOldestIsFreed() = g.run {
        val uid = signUpWithLimit(2)
        val watching = devices.connectionReadyFlow.subscribe()
        g.put("users/$uid/private/devices", "devices" to listOf(device("newer", 2024), device("oldest", 2020)))

        assertEquals(BlockReaderAccessReason.MaxDevicesReached, devices.getBlockReason())
        assertTrue(devices.freeOldestDevice())
        val ids = (g.doc("users/$uid/private/devices")!!["devices"] as List<*>).map { (it as Map<*, *>)["id"] }
        assertEquals(listOf("newer", devices.currentDeviceId()), ids)
        assertNull(devices.getBlockReason())
        watching.dispose()
    }
}
