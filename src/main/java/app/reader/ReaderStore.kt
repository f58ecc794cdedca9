/*
 * Gives every Context a preferences DataStore file named reader_store.
 */
package app.reader

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.readerDataStore by preferencesDataStore(name = "reader_store")
