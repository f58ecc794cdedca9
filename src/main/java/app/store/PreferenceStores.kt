package app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.bookmarkPreferences by preferencesDataStore(name = "bookmark_preferences")
private val Context.searchPreferences by preferencesDataStore(name = "search_preferences")

/** The preferences store the bookmark rows read. */
object BookmarkStores {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.bookmarkPreferences
}

/** The preferences store of the search screen's choices, one key per user. */
object SearchStores {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.searchPreferences

    /** The key name of [prefix] for the user [uid]. */
    @JvmStatic
    fun userKeyName(prefix: String, uid: String): String = prefix + "_" + uid
}
