/*
 * Saves a voice's name in the reader data store under a key for its language, such as
 * selected_voice_en, so each language keeps one voice and a new choice overwrites the old one.
 */
package app.reader

import android.speech.tts.Voice
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveVoicePreference(
    private val manager: TextToSpeechManager,
    private val voice: Voice,
) {
    suspend operator fun invoke() {
        val language = voice.locale.language
        val voiceName = voice.name
        val key = stringPreferencesKey("selected_voice_$language")
        manager.context.readerDataStore.edit { prefs ->
            prefs[key] = voiceName
        }
    }
}
