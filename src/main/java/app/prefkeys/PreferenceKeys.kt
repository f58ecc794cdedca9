package app.prefkeys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the search preferences: each holds a set of chosen codes. */
object PreferenceKeys {
    @JvmStatic
    fun of(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
}
