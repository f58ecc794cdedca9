/*
 * Keeps download bookkeeping in a single Preferences DataStore named "downloads". A source URL
 * maps to its stored audio URI, and the same URL with a "::playlist" suffix maps to a playlist
 * URL. Each function catches every Throwable and logs it, then either returns null or does
 * nothing, so callers cannot tell a failure from an absent entry. Each write goes through
 * updateData, which replaces the whole preference set in one transaction.
 * removeExpiredPlaylistUrls finds playlist entries by their suffix and removes the stale ones.
 */
package downloads

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.ui.screens2.ScreenHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The property delegate gives one DataStore for this file name, and every function below shares
 * it.
 */
val Context.downloadsDataStore by preferencesDataStore("downloads")

suspend fun clearDataStore(context: Context) {
    try {
        context.downloadsDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { clear() }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "clearDownloadsDataStore error ${e.message ?: ""}")
    }
}

/**
 * Reads only the first emitted snapshot, so the current value is returned once and later changes
 * are not observed.
 */
suspend fun getDownloadedAudioUri(context: Context, url: String): String? {
    return try {
        val key = stringPreferencesKey(url)
        context.downloadsDataStore.data.map { it[key] }.first()
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "getDownloadedAudioUri error ${e.message ?: ""}")
        null
    }
}

suspend fun getPlaylistUrl(context: Context, downloadUrl: String): String? {
    return try {
        val key = toPlaylistKey(downloadUrl)
        context.downloadsDataStore.data.map { it[key] }.first()
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "getPlaylistUrl error ${e.message ?: ""}")
        null
    }
}

fun toPlaylistKey(downloadUrl: String): Preferences.Key<String> {
    return stringPreferencesKey(downloadUrl + "::playlist")
}

suspend fun removeDownloadedAudioUri(context: Context, url: String) {
    try {
        val key = stringPreferencesKey(url)
        context.downloadsDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { remove(key) }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "removeDownloadedAudioUri error ${e.message ?: ""}")
    }
}

suspend fun removeExpiredPlaylistUrls(context: Context) {
    try {
        // The names of expired keys are collected from this snapshot, and the keys are then
        // removed in a separate update.
        val prefs = context.downloadsDataStore.data.first()
        // Playlist entries are dropped unless their stored value is known not to be expired.
        val expiredUrls = prefs?.asMap()?.filter { (key, value) ->
            key.name.endsWith("::playlist") &&
            (value as? String)?.let { ScreenHelpers.isCacheExpired(it) } != false
        }?.map { it.key.name } ?: emptyList()

        context.downloadsDataStore.updateData { current ->
            current.toMutablePreferences().apply {
                // Each collected name is turned back into a string key for removal. Removing a
                // name that is already gone changes nothing.
                expiredUrls.forEach { url -> remove(stringPreferencesKey(url)) }
            }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "removeExpiredPlaylistUrls error ${e.message ?: ""}")
    }
}

suspend fun removePlaylistUrl(context: Context, downloadUrl: String) {
    try {
        val key = toPlaylistKey(downloadUrl)
        context.downloadsDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { remove(key) }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "removePlaylistUrl error ${e.message ?: ""}")
    }
}

suspend fun saveDownloadUri(context: Context, url: String, uri: String) {
    try {
        val key = stringPreferencesKey(url)
        context.downloadsDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { this[key] = uri }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "saveDownloadUri error ${e.message ?: ""}")
    }
}

suspend fun savePlaylistUrl(context: Context, downloadUrl: String, playlistUrl: String) {
    try {
        val key = toPlaylistKey(downloadUrl)
        context.downloadsDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { this[key] = playlistUrl }
        }
    } catch (e: Throwable) {
        Log.e("DownloadsDataStore", "savePlaylistUrl error ${e.message ?: ""}")
    }
}
