/*
 * Keeps search terms, filter maps and timestamps in one Preferences DataStore named
 * "search_store". Filter and timestamp keys have a separate "available_only" prefix, so each
 * caller key has two independent slots. Reads return the current stored snapshot. Every function
 * catches exceptions, so a failed read gives null and a failed write returns normally.
 */
package app.dorbelia.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString

/**
 * The delegate keeps one DataStore for this name, and every function in this file goes through it.
 */
val Context.userFiltersDataStore by preferencesDataStore(name = "search_store")

suspend fun readSearchString(context: Context, key: String): String? {
    return try {
        val dataStore = context.userFiltersDataStore

        val preferences: Flow<Preferences> = dataStore.data

        // first() takes the current stored snapshot and stops collecting, and a missing key gives
        // null.
        preferences.map {
            it[stringPreferencesKey(key)]
        }.first()
    } catch (e: Exception) {
        e.message
        null
    }
}

suspend fun readFilterData(context: Context, key: String, availableOnly: Boolean): String? {
    // For example, key "fiction" becomes "filter_available_only_data_fiction" or
    // "filter_data_fiction". The writer uses the same rule, so the flag must match to read the
    // data back.
    val dataKey = if (availableOnly) {
        "filter_available_only_data_$key"
    } else {
        "filter_data_$key"
    }

    return try {

        val preferences: Flow<Preferences> = context.userFiltersDataStore.data

        preferences.map {
            val keyStr = stringPreferencesKey(dataKey)
            it[keyStr]
        }.first()
    } catch (e: Exception) {
        e.message
        null
    }
}

suspend fun readTimestamp(context: Context, key: String, availableOnly: Boolean): Long? {
    val timestampKey = if (availableOnly) {
        "timestamp_available_only_$key"
    } else {
        "timestamp_$key"
    }

    return try {

        val preferences: Flow<Preferences> = context.userFiltersDataStore.data

        preferences.map {
            val keyStr = longPreferencesKey(timestampKey)
            it[keyStr]
        }.first()
    } catch (e: Exception) {
        e.message
        null
    }
}

suspend fun removeTimestamp(context: Context, key: String, availableOnly: Boolean) {
    val timestampKey = if (availableOnly) {
        "timestamp_available_only_$key"
    } else {
        "timestamp_$key"
    }

    try {
        context.userFiltersDataStore.edit {
            val dataKey = stringPreferencesKey(timestampKey)
            it.remove(dataKey)
        }
    } catch (e: Exception) {
        e.message
    }
}

suspend fun writeSearchList(context: Context, key: String, terms: List<String>) {
    try {
        context.userFiltersDataStore.edit {
            // The terms are encoded by jsonFormatter into a single string entry, which replaces
            // any earlier list under the same key.
            val termsArray = terms.toTypedArray()
            val dataKey = stringPreferencesKey(key)
            it[dataKey] = jsonFormatter.encodeToString(termsArray)
        }
    } catch (e: Exception) {
        e.message
    }
}

suspend fun writeTimestamp(context: Context, key: String, value: Long, availableOnly: Boolean) {
    val timestampKey = if (availableOnly) {
        "timestamp_available_only_$key"
    } else {
        "timestamp_$key"
    }

    try {
        // The value is stored under a Long key, which readTimestamp reads with the same prefix
        // rule.
        context.userFiltersDataStore.edit {
            val dataKey = longPreferencesKey(timestampKey)
            it[dataKey] = value
        }
    } catch (e: Exception) {
        e.message
    }
}

suspend fun writeFilterData(
    context: Context,
    key: String,
    filterData: Map<String, String>,
    availableOnly: Boolean
) {
    val dataKey = if (availableOnly) {
        "filter_available_only_data_$key"
    } else {
        "filter_data_$key"
    }

    try {
        context.userFiltersDataStore.edit {
            val prefKey = stringPreferencesKey(dataKey)
            // The whole map is stored as one encoded string and replaces any earlier filter map
            // for that key.
            it[prefKey] = jsonFormatter.encodeToString(filterData)
        }
    } catch (e: Exception) {
        e.message
    }
}
