package app.dorbelia.prefs

import android.content.Context

/**
 * The functions of DeviceSessionStore.kt under the name its callers use (DeviceSessionStore.x),
 * for Kotlin and, as static methods, for Java.
 */
object DeviceSessionStore {

    @JvmStatic
    suspend fun getDeviceSessionId(context: Context): String =
        app.dorbelia.prefs.getDeviceSessionId(context)

    @JvmStatic
    suspend fun saveDeviceSessionId(context: Context, sessionId: String) =
        app.dorbelia.prefs.saveDeviceSessionId(context, sessionId)
}
