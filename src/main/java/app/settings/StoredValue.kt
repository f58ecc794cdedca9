package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/** A string read from the settings data store; null while none is stored. */
data class StoredValue(val value: String?)

/** Keys of the settings data store that FlowCollectorWrapper reads (kind 13). */
object PreferenceKeys {
    /** The stored string (a neutral name: the code names the key only as stringKey). */
    @JvmField val stringKey = stringPreferencesKey("string_value")
}
