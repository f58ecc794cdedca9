/*
 * Keeps one session identifier per install in a Preferences DataStore. Reading returns the stored
 * value. If there is none, it creates a random UUID, writes it through saveDeviceSessionId and
 * returns it.
 */
package app.dorbelia.prefs

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 * The delegate gives one DataStore per process for this file name, and both functions use it under
 * the session_id key.
 */
private val Context.deviceSessionStore by preferencesDataStore("device_session_store")

suspend fun getDeviceSessionId(context: Context): String {
    try {
        val existing = context.deviceSessionStore.data
            .map { it[stringPreferencesKey("session_id")] }
            .first()
        if (existing != null) {
            return existing
        }

        val newSessionId = UUID.randomUUID().toString()
        // Errors inside saveDeviceSessionId are caught there, so the catch below only logs and
        // rethrows read failures.
        saveDeviceSessionId(context, newSessionId)
        return newSessionId
    } catch (e: Exception) {
        AppLogger.logException(
            e,
            "DeviceSessionStore",
            "[getDeviceSessionId] err: ${e.message}",
        )
        // Rethrown after logging, so callers still receive the original exception.
        throw e
    }
}

suspend fun saveDeviceSessionId(context: Context, sessionId: String) {
    // Write failures are swallowed
    try {
        // updateData copies the existing entries and replaces only session_id, leaving other keys
        // intact.
        context.deviceSessionStore.updateData { preferences ->
            preferences.toMutablePreferences().apply {
                this[stringPreferencesKey("session_id")] = sessionId
            }
        }
    } catch (e: Exception) {
        e.message
    }
}
