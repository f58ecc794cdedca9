package app.dorbelia.prefs

import android.content.Context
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
}
