package app.dorbelia.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.dorbelia.core.models.RtdbGroupStatsPerson

/**
 * The functions of CryptoDataStore.kt under the name its callers use (CryptoDataStore.x), for
 * Kotlin and, as static methods, for Java.
 */
object CryptoDataStore {

    @JvmStatic
    fun getCryptoDataStore(context: Context): DataStore<Preferences> = context.cryptoDataStore

    @JvmStatic
    fun decryptWithCache(encrypted: String, key: String, prefs: MutablePreferences?): String =
        app.dorbelia.prefs.decryptWithCache(encrypted, key, prefs)

    @JvmStatic
    suspend fun decryptStored(context: Context, encrypted: String, key: String): String =
        app.dorbelia.prefs.decryptStored(context, encrypted, key)

    /** Decrypts a value stored for key, through the cache. */
    @JvmStatic
    suspend fun decrypt(context: Context, encrypted: String, key: String): String =
        app.dorbelia.prefs.decryptStored(context, encrypted, key)

    /** Encrypts a value for key, so that decrypt with the same key gives it back. */
    @JvmStatic
    fun encrypt(plain: String, key: String): String = UiHelpers.encrypt(plain, key)

    @JvmStatic
    suspend fun decryptPersonNames(context: Context, persons: List<RtdbGroupStatsPerson>): List<RtdbGroupStatsPerson> =
        app.dorbelia.prefs.decryptPersonNames(context, persons)

    @JvmStatic
    suspend fun saveEbookKey(dataStore: DataStore<Preferences>, key: String, serverId: String, uid: String) =
        dataStore.saveEbookKey(key, serverId, uid)

    @JvmStatic
    suspend fun getEbookKey(dataStore: DataStore<Preferences>, serverId: String, uid: String): String? =
        dataStore.getEbookKey(serverId, uid)
}
