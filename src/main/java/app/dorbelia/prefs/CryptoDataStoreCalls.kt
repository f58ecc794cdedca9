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

    /** The same store in the R8 form SessionExpiryCheck calls: its data, and updateData as [Store.a]. */
    @JvmStatic
    fun getCryptoDataStore2(context: Context): Store = Store(context.cryptoDataStore)

    /** A preferences store whose update [a] hands the transform the preferences as M2.b_2 (its R8 MutablePreferences). */
    class Store(private val store: DataStore<Preferences>) {
        val data get() = store.data

        @Suppress("UNCHECKED_CAST")
        suspend fun a(transform: Any): Preferences = store.updateData { preferences ->
            // The transform is a frame of either form (the decompiled Java ones cast their continuation to nc's).
            val edited = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (transform as Function2<Any?, Any?, Any?>).invoke(M2.b_2(preferences), nc.AnyContinuation.of(continuation))
            }
            when (val result = edited) {
                is M2.b_2 -> result.preferences
                is Preferences -> result
                else -> preferences
            }
        }
    }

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
