package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.DeviceType
import com.dorbelia.core.models.DevicesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B5: the user's devices document, which the device-session limit counts against. */
@RunWith(RobolectricTestRunner::class)
class DevicesDocumentTest {
    private val g = Graph()

    /** B5: the devices follow the document; an entry without its last use is left out instead of failing the list. */
    @Test
    fun devicesFollowTheDocumentAndSkipABrokenEntry() {
        val uid = g.signUp()
        val devices = g.paths.devices(uid).test()
        g.put("users/$uid/private/devices", "active_device" to "phone", "devices" to listOf(
            mapOf("id" to "phone", "name" to "Phone", "type" to "android", "last_used" to di.ClockTime(1_700_000_000, 0)),
            mapOf("id" to "old", "name" to "Old")))
        g.idle()

        val data = (devices.values().last() as Optional<DevicesData>).value!!
        assertEquals("phone", data.activeDevice)
        assertEquals(listOf("phone" to DeviceType.Android), data.devices.map { it.id to it.type })
    }
}
