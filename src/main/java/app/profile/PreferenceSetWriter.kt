package app.profile

import android.content.Context
import app.dorbelia.prefs.saveSearchLanguagePreferences
import kotlinx.coroutines.CoroutineScope

class PreferenceSetWriter(
    private val context: Context,
    private val key: String,
    private val values: Set<String>
) {
    /**
     * Stores values under key. A plain Set gives no order guarantee.
     */
    suspend fun write(scope: CoroutineScope) {
        saveSearchLanguagePreferences(context, key, values)
    }
}
