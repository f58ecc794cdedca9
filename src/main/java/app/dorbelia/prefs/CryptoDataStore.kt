/*
 * Keeps per-user ebook keys and a cache of decrypted strings in one Preferences DataStore named
 * "crypto_store". Ebook keys are stored under the uid joined directly to the server id, while
 * decrypted texts are cached under the encrypted text itself. decryptStored reads one snapshot and
 * lets decryptWithCache add new plaintexts to it. It writes back only when the snapshot gained
 * entries, and then through addMissing, which merges without overwriting.
 */
package app.dorbelia.prefs

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dorbelia.core.models.RtdbGroupStatsPerson
import kotlinx.coroutines.flow.first

/**
 * The delegate yields one DataStore per process for this file name, and every function here
 * reaches the store through this property.
 */
val android.content.Context.cryptoDataStore: DataStore<Preferences> by preferencesDataStore(name = "crypto_store")

suspend fun DataStore<Preferences>.saveEbookKey(
    key: String, serverId: String, uid: String
) {
    try {
        // The key is plain concatenation, so uid "u1" with serverId "42" gives "u142"; getEbookKey
        // must build it the same way.
        val pref = stringPreferencesKey(uid + serverId)
        this.updateData { it.toMutablePreferences().apply { this[pref] = key } }
    } catch (e: Throwable) {
        Log.e("CryptoDataStore", "[saveEbookKey] preferences error ${e.message.orEmpty()}")
        // Rethrown after logging, so the caller still sees the failed write.
        throw e
    }
}


suspend fun DataStore<Preferences>.getEbookKey(
    serverId: String,
    uid: String
): String? {
    return try {
        val pref = stringPreferencesKey(uid + serverId)
        // first() takes a single snapshot instead of collecting the flow; an absent key yields
        // null.
        this.data.first()[pref]
    } catch (e: Throwable) {
        Log.e("CryptoDataStore", "[getEbookKey] preferences error ${e.message.orEmpty()}")
        // A read failure is reported the same way as a missing key.
        null
    }
}


suspend fun decryptPersonNames(context: Context, persons: List<RtdbGroupStatsPerson>): List<RtdbGroupStatsPerson> {
    val dataStore = context.cryptoDataStore
    val prefs = dataStore.data.first().toMutablePreferences()
    val prefsSize = prefs.asMap().size
    return persons.map { person ->
        val name = decryptStored(context, person.name, person.uid)
        val displayName = decryptStored(context, person.displayName, person.uid)
        person.copy(
            name = name,
            displayName = displayName
        )
    }.also {
        if (prefs.asMap().size > prefsSize) {
            // Replaces the whole stored content with this snapshot.
            dataStore.updateData { prefs }
        }
    }
}


suspend fun decryptStored(context: Context, encrypted: String, key: String): String {
    val dataStore = context.cryptoDataStore
    val prefs = dataStore.data.first().toMutablePreferences()
    val prefsSize = prefs.asMap().size
    return decryptWithCache(encrypted, key, prefs).also {
        // Entries are only ever added to the snapshot, so a larger size means new cache entries; a
        // pass of cache hits or failed decryptions writes nothing.
        if (prefs.asMap().size > prefsSize) dataStore.addMissing(prefs)
    }
}


/** Adds to the stored preferences the entries of [snapshot] that they lack, so a stale snapshot loses no newer entry. */
suspend fun DataStore<Preferences>.addMissing(snapshot: Preferences) {
    updateData { current ->
        current.toMutablePreferences().apply {
            // asMap exposes Key<*>, and each value came from the same entry as its key, so the
            // cast keeps key and value types matched.
            @Suppress("UNCHECKED_CAST")
            snapshot.asMap().forEach { (key, value) -> if (key !in current.asMap()) this[key as Preferences.Key<Any>] = value }
        }
    }
}


// Decrypted values are cached in prefs, keyed by the encrypted text.
fun decryptWithCache(
    encrypted: String, key: String, prefs: MutablePreferences?
): String {
    // Empty input is returned as is, without touching the cache or decrypting.
    if (encrypted.isEmpty()) return encrypted

    return try {
        val prefKey = stringPreferencesKey(encrypted)
        // A cache hit skips decryption; an empty result is not cached, so it is decrypted again
        // next time.
        prefs?.get(prefKey) ?: run {
            UiHelpers.decrypt(encrypted, key).also { decrypted ->
                if (decrypted.isNotEmpty()) prefs?.set(prefKey, decrypted)
            }
        }
    } catch (e: Throwable) {
        // Any failure becomes an empty string rather than an exception.
        Log.e("TAG", "[decryptWithCache] preferences error ${e.message.orEmpty()}")
        ""
    }
}
