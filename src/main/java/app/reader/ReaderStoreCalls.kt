package app.reader

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** The reader store (reader_store) with its data flow in the form the hand-written coroutines read. */
class ReaderDataStore(val store: DataStore<Preferences>) {
    val data: Jc.Flow<Any?> = ReaderPreferencesFlow(store.data)

    /** Runs [transform] as one edit of the store (R8's name for it). */
    suspend fun a(transform: suspend (MutablePreferences) -> Unit): Preferences = store.edit(transform)
}

/** The reader store as VolumeButtonSettingsCoroutine writes to it. */
fun Context.getReaderDataStore(): ReaderDataStore = ReaderDataStore(readerDataStore)

/** The reader store, called as ReaderStoreKt.getReaderDataStore2(context) by VolumeSettingsSync. */
object ReaderStoreCalls {
    fun getReaderDataStore2(context: Context): ReaderDataStore = ReaderDataStore(context.readerDataStore)
}
