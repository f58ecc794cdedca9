package app.reader

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The reader store (reader_store) with its data flow in the form the hand-written coroutines read. */
class ReaderDataStore(val store: DataStore<Preferences>) {
    val data: Jc.Flow<Any?> = ReaderPreferencesFlow(store.data)
}

/** The reader store, called as ReaderStoreKt.getReaderDataStore2(context) by VolumeSettingsSync. */
object ReaderStoreCalls {
    fun getReaderDataStore2(context: Context): ReaderDataStore = ReaderDataStore(context.readerDataStore)
}
