package app.repository

import app.firebase.CommunityUiState
import app.search.ConnectivityMonitor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
        FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("max_devices" to "$max"))
        g.projects.select(g.context, CommunityUiState.Default)
        return g.signUp()
    }

    /** B5: the device id is per account, so the same install counts as a new device for another user. */
    @Test
    fun sameInstallIsAnotherDeviceForAnotherAccount() = g.run {
        signUpWithLimit(3)
        val first = devices.currentDeviceId()
        g.signUp("sibling@school.example")
        assertTrue(first != devices.currentDeviceId())
    }
}
