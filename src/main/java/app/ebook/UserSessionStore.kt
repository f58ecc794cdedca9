package app.ebook

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

private val Context.userSessionStore by preferencesDataStore("user_session_store")

/** The signed-in user's session values kept on the device. */
object UserSessionStore {
    /** The stored values, as they change. */
    fun of(context: Context): Flow<Preferences> = context.userSessionStore.data
}
