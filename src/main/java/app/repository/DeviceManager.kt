/*
 * Decides whether this device may read and registers it with the user's device list, using a
 * device limit from remote config, the user's devices document and the Devices-add,
 * Devices-set_active and Devices-remove callable functions. The flows build on each other: the
 * remote-config limit starting at -1, a flag that the limit is known, a readiness flag joining
 * that flag with connectivity, and the live devices document for the signed-in user.
 * getBlockReason reads these flows to choose a block reason, and freeOldestDevice chains
 * removeDevices, addCurrentDevice and a wait on userDevicesFlow. This device's id always comes
 * from currentDeviceId, so a signed-in user is required.
 */
package app.repository

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.support.v4.media.session.b_2
import app.auth.AuthService
import app.auth.FirestorePaths
import app.dorbelia.prefs.DeviceSessionStore
import app.dorbelia.prefs.Optional
import app.camera.facing.AppUtils
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.ui.support.UiUtils as BookUiUtils
import app.rx.RxUtils
import app.search.ConnectivityMonitor
import com.dorbelia.core.models.BlockReaderAccessReason
import com.dorbelia.core.models.DeviceType
import com.dorbelia.core.models.DevicesData
import com.dorbelia.core.models.User

/**
 * Connectivity and remote config feed only the flow properties below and are not kept as fields.
 */
class DeviceManager(
    private val context: Context,
    private val authService: AuthService,
    private val firestoreRefs: FirestorePaths,
    private val firebaseProjects: FirebaseProjects,
    connectionStateRepository: ConnectivityMonitor,
    remoteConfigRepository: RemoteConfigRepository
) {

    // Device limit from remote config, starting with -1
    val deviceIdsFlow = Rb.N_2(
        Rb.i_2(
            Rb.k_2(
                arrayOf(
                    Hb.e_2.m(-1),
                    com.google.gson.internal.sql.a_2.n0(
                        remoteConfigRepository.configValues,
                        remoteConfigRepository.loading
                    )
                        .filter { (_, loading) -> !loading }
                        .map { (configValues, _) -> configValues }
                        .filter { configValues -> configValues != null }
                        .distinctUntilChanged()
                        .map { configValues -> configValues.maxDevices }
                ),
                2
            ),
            io.reactivex.rxjava3.internal.util.ErrorMode.BOUNDARY
        ).q()
    )

    // Whether the device limit has been loaded
    val activeDeviceIdFlow =
        deviceIdsFlow.n { maxDevices -> maxDevices != -1 }

    // Combined ready state
    val connectionReadyFlow = Rb.N_2(
        Hb.e_2.e(
            connectionStateRepository.connectionState,
            activeDeviceIdFlow
        ) { connected, configLoaded ->
            connected && configLoaded
        }.i().q()
    )

    /** [userDevicesFlow] under the name DeviceCheckMapper reads the devices by. */
    val devicesStream get() = userDevicesFlow

    // Real-time devices of the signed-in user
    val userDevicesFlow = Rb.N_2(
        Rb.N_2(
            Rb.I_2(
                Rb.A_2(
                    RxUtils.applySchedulers(authService.state).t { userState ->
                        firestoreRefs.devices(((userState as Optional<*>).value as User?)?.uid)
                    },
                    1
                )
            )
        ).q()
    )

    /**
     * For a true readiness value the lambda returns userDevicesFlow; for false it returns Hb.e_2.m
     * of an empty Optional, so there is no devices data while offline or before the limit loads.
     */
    val syncedFlow =
        connectionReadyFlow.t { ready ->
            if (ready) userDevicesFlow else Hb.e_2.m(Optional<DevicesData>(null))
        }

    val deviceName: String
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // On API 25 and up, the user-set name comes from global settings, and the
                // device_name_unknown string is used when that setting is absent.
                Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: context.getString(
                    R.string.device_name_unknown
                )
            } else {
                // Before API 25 the name is built from build fields, and the first letter is
                // capitalised, so "samsung" becomes "Samsung".
                val manufacturer = Build.MANUFACTURER.trim().replaceFirstChar {
                    it.uppercase()
                }
                val model = Build.MODEL.trim()
                // Keeps the brand from appearing twice: a model "Samsung Galaxy" is returned
                // alone, while a model "SM-G960F" gives "Samsung SM-G960F".
                if (model.startsWith(manufacturer, ignoreCase = true)) model
                else "$manufacturer $model"
            }
        }

    suspend fun currentDeviceId(): String {
        // The auth state result is cast to Optional, and an empty value throws "No user".
        val user = (b_2.C(authService.state) as Optional<*>).value as User?
        val uid = user?.uid ?: throw Exception("No user")

        // Salting the session id with the uid gives a per-user id; addCurrentDevice registers this
        // same hash, and getBlockReason and freeOldestDevice compare against it.
        return BookUiUtils.hashWithSalt(DeviceSessionStore.getDeviceSessionId(context), uid)
    }

    suspend fun getBlockReason(): BlockReaderAccessReason? {
        // Nothing is blocked until the connection and the device limit are ready
        val isReady = runCatching { Nc.d_2.y(connectionReadyFlow) as Boolean }.getOrDefault(false)
        if (!isReady) {
            return null
        }
        // This is read after the readiness check, and the config part of that check is true only
        // for a limit other than -1.
        val maxDevices: Int = Nc.d_2.y(deviceIdsFlow) as Int
        val deviceId = currentDeviceId()

        val availableDevices = Nc.d_2.w(
            Sb.h_2(
                Sb.h_2(
                    Rb.A_2(RxUtils.applySchedulers(authService.state), 3).r(),
                    { userState -> firestoreRefs.devices(((userState as Optional<*>).value as User?)?.uid) },
                    0
                ),
                { devicesState -> devicesState as Optional<*> },
                2
            )
        )
        // When there is no devices document, this device is not blocked.
        val deviceData = (availableDevices as Optional<*>).value as DevicesData?
        if (deviceData != null) {
            // The limit is checked first. With maxDevices 3 and three listed devices, an unlisted
            // deviceId gets MaxDevicesReached even if another device is active. A listed id falls
            // through to the active-device check.
            return if (deviceData.devices.size >= maxDevices &&
                !deviceData.devices.map { it.id }.contains(deviceId)
            ) {
                BlockReaderAccessReason.MaxDevicesReached
            } else if (deviceData.activeDevice.isNotEmpty() &&
                deviceId != deviceData.activeDevice
            ) {
                // An empty activeDevice never blocks. Any other value that differs from this id
                // blocks it; for example, active "abc" while this device is "xyz" gives
                // OtherDeviceActive.
                BlockReaderAccessReason.OtherDeviceActive
            } else
                null
        } else
            return null
    }

    suspend fun addCurrentDevice(): Boolean {
        val sessionId = DeviceSessionStore.getDeviceSessionId(context)
        val user = (b_2.C(authService.state) as Optional<*>).value as User?
        val uid = user?.uid ?: throw Exception("No user")

        // The nested "device" payload carries the same hashed id as currentDeviceId, the readable
        // name and the Android type value.
        val map = mapOf(
            "device" to mapOf(
                "id" to BookUiUtils.hashWithSalt(sessionId, uid),
                "name" to deviceName,
                "type" to DeviceType.Android.value
            )
        )
        val result = firebaseProjects.functions.getHttpsCallable(
            "Devices-add"
        ).call(map)
        // There is no false path: true is returned once awaitTask returns, and freeOldestDevice
        // wraps this call in its own try.
        AppUtils.awaitTask(result)
        return true
    }

    suspend fun setActiveDevice(deviceId: String): Boolean {
        // The given id is sent unchanged; clearActiveDevice calls the same function with an empty
        // id.
        val data = mapOf(
            "deviceId" to deviceId
        )

        // Issue the request to our cloud function
        val response = firebaseProjects.functions.getHttpsCallable(
            "Devices-set_active"
        )
            .call(data)
        AppUtils.awaitTask(response)

        // On success, return true
        return true
    }

    // Helper to clear active device in Firebase
    suspend fun clearActiveDevice() {
        // Build our data structure to issue the cloud-function
        val data = mapOf(
            "deviceId" to "",  // Blank device ID to clear the active device
        )

        // Issue the request to our cloud function
        val response = firebaseProjects.functions.getHttpsCallable(
            "Devices-set_active"
        )
            .call(data)
        // Unlike setActiveDevice, nothing is returned once the call has been awaited.
        AppUtils.awaitTask(response)
    }

    // Helper to remove specific devices from Firebase
    suspend fun removeDevices(deviceIds: List<String>): Boolean {
        // Build our data structure to issue the cloud-function
        val data = mapOf(
            "deviceIds" to deviceIds
        )
        // Any exception while calling or awaiting Devices-remove yields false instead of
        // propagating.
        return try {
            // Issue the request to our cloud function
            val response = firebaseProjects.functions.getHttpsCallable(
                "Devices-remove"
            )
                .call(data)
            AppUtils.awaitTask(response)

            // On success, return true
            true
        } catch (ex: Exception) {
            ex.message
            false
        }
    }

    // Helper to remove oldest device and register this one instead
    suspend fun freeOldestDevice(): Boolean {
        // Returns false when there is no devices document, when the removal fails or when any step throws.
        return try {
            // With no devices document, false is returned before anything is removed or added.
            val availableDevices = Nc.d_2.y(userDevicesFlow)
            val devicesData = (availableDevices as Optional<*>).value as DevicesData? ?:
                                    return false

            // For lastUsed values 5, 2 and 9, the device with 2 is chosen. An empty list gives
            // null, so nothing is removed but this device is still added.
            val oldestDevice = devicesData.devices.minByOrNull { it.lastUsed }
            if (oldestDevice != null) {
                // A failed removal stops here, so this device is not registered after a partial
                // step.
                if (!removeDevices(listOf(oldestDevice.id))) return false
            }

            addCurrentDevice()
            // This is the same hash that addCurrentDevice sent, used below to recognise this
            // device in the devices document.
            val deviceId = currentDeviceId()

            // Wait until this device shows up in the user's devices
            Nc.d_2.w(
                Rb.A_2(
                    RxUtils.applySchedulers(userDevicesFlow)
                        .k { devicesState ->
                            ((devicesState as Optional<*>).value as DevicesData?)
                                ?.devices?.any { it.id == deviceId } == true
                        }
                        .n { true },
                    3
                ).r()
            )
            // Reached after the wait above, whose lambda is true only for a devices state that
            // lists deviceId.
            true
        } catch (ex: Exception) {
            ex.message
            // Any exception, including "No user" from addCurrentDevice or currentDeviceId, yields
            // false.
            false
        }
    }
}
