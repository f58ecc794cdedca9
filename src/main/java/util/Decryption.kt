package util

import androidx.datastore.preferences.core.MutablePreferences
import app.dorbelia.prefs.decryptWithCache as decryptCached

// Encrypted profile fields (the key is the user's uid), decrypted as CryptoDataStore does.

/** This text decrypted with key, without a cache. */
fun String.decrypt(key: String): String = decryptCached(this, key, null)

/** This text decrypted with key; results are cached in preferences when given. */
fun String.decryptWithCache(key: String, preferences: MutablePreferences?): String =
    decryptCached(this, key, preferences)
