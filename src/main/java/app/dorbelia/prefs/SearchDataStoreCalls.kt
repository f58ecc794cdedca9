package app.dorbelia.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import org.json.JSONObject
import kotlin.reflect.KProperty

/**
 * The functions of SearchDataStore.kt under the name their callers use (SearchDataStore.x), for
 * Kotlin and, as static methods, for Java.
 */
object SearchDataStore {

    /** The delegated properties of SearchDataStore.kt: the one DataStore of "search_store". */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::userFiltersDataStore)

    @JvmStatic
    suspend fun readSearchString(context: Context, key: String): String? =
        app.dorbelia.prefs.readSearchString(context, key)

    @JvmStatic
    suspend fun readFilterData(context: Context, key: String, availableOnly: Boolean): String? =
        app.dorbelia.prefs.readFilterData(context, key, availableOnly)

    @JvmStatic
    suspend fun readTimestamp(context: Context, key: String, availableOnly: Boolean): Long? =
        app.dorbelia.prefs.readTimestamp(context, key, availableOnly)

    @JvmStatic
    suspend fun removeTimestamp(context: Context, key: String, availableOnly: Boolean) =
        app.dorbelia.prefs.removeTimestamp(context, key, availableOnly)

    @JvmStatic
    suspend fun writeSearchList(context: Context, key: String, terms: List<String>) =
        app.dorbelia.prefs.writeSearchList(context, key, terms)

    @JvmStatic
    suspend fun writeTimestamp(context: Context, key: String, value: Long, availableOnly: Boolean) =
        app.dorbelia.prefs.writeTimestamp(context, key, value, availableOnly)

    @JvmStatic
    suspend fun writeFilterData(context: Context, key: String, filterData: Map<String, String>, availableOnly: Boolean) =
        app.dorbelia.prefs.writeFilterData(context, key, filterData, availableOnly)

    /**
     * A Cloud Function's answer (nested maps and lists) kept as its JSON text under writeFilterData's
     * key, which readFilterData hands back for UserFiltersResult.fromJSON.
     */
    @JvmStatic
    @JvmName("writeFilterJson")
    suspend fun writeFilterData(context: Context, key: String, filterData: Map<*, *>, availableOnly: Boolean) {
        val dataKey = if (availableOnly) "filter_available_only_data_$key" else "filter_data_$key"
        try {
            context.userFiltersDataStore.edit { it[stringPreferencesKey(dataKey)] = JSONObject(filterData).toString() }
        } catch (e: Exception) {
            e.message
        }
    }
}
