package keys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preferences key under which the decrypted value of this encrypted text is cached. */
fun String.toLabelName(): Preferences.Key<String> = stringPreferencesKey(this)
