package app.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dorbelia.prefs.cryptoDataStore
import app.dorbelia.prefs.getEbookKey

/** The wrapped ebook content keys kept per user and material (the crypto store). */
object KeyCache {
    fun getStore(context: Context): DataStore<Preferences> = context.cryptoDataStore

    /** The key saved for [materialId] by [uid], or null when none is kept. */
    suspend fun getCachedKey(store: DataStore<Preferences>, uid: String, materialId: String): String? =
        store.getEbookKey(materialId, uid)
}
