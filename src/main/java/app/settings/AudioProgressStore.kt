package app.settings

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import app.dorbelia.prefs.settingsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The listening progress (0 to 1) last saved for the profile [uid]; 0 until one is saved. */
fun Context.audioProgressFlow(uid: String): Flow<Double> =
    settingsDataStore.data.map { it[doublePreferencesKey("audio_progress_$uid")] ?: 0.0 }

/** Saves [progress] as the profile [uid]'s listening progress. */
suspend fun Context.saveAudioProgress(uid: String, progress: Double) {
    settingsDataStore.edit { it[doublePreferencesKey("audio_progress_$uid")] = progress }
}
