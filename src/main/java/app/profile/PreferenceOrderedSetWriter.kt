/*
 * Saves an insertion-ordered set of string values under the given key through
 * saveSearchMaterialTypePreferences when write is called from a coroutine.
 */
package app.profile

import android.content.Context
import app.dorbelia.prefs.saveSearchMaterialTypePreferences
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope

class PreferenceOrderedSetWriter(
    private val context: Context,
    private val key: String,
    private val values: LinkedHashSet<String>
) {
    suspend fun write(scope: CoroutineScope) {
        saveSearchMaterialTypePreferences(context, key, values)
    }
}
