package app.reader

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.languages.CountryLanguages
import app.locale.primaryLocale
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TextToSpeechManager(val context: Context, val onVoiceChange: ((Any) -> Unit)) {
    val logTag: String = TextToSpeechManager::class.java.simpleName
    var ready = false
    /** [ready] under the name the selection menu reads. */
    val isTtsInitialized: Boolean get() = ready
    /**
     * This manager is handed to TtsInitListener; getVoices and SetLanguageAction do nothing with
     * the engine until ready is true.
     */
    val tts: TextToSpeech = TextToSpeech(context, TtsInitListener(this))
    var locale: Locale = context.resources.primaryLocale()
    var currentVoice: Voice? = null
    val speedState: MutableState<Float> = mutableStateOf(1f)
    var state: Any = emptyList<Any>()

    /** The open publication's own language codes, kept in [state]. */
    @Suppress("UNCHECKED_CAST")
    var languages: List<String>
        get() = state as List<String>
        set(value) {
            state = value
        }

    init {
        // Loads the language list
        CountryLanguages.languages
    }

    // The engine's voices; empty before initialisation or when the engine fails.
    fun getVoices(): Set<Voice> {
        if (!ready) return setOf()
        val voices: Set<Voice> = try {
            // voices may be null; null and any thrown error both give an empty set.
            if (tts.voices == null) setOf() else tts.voices
        } catch (e: Throwable) {
            setOf()
        }
        return voices
    }

    /** The voice in use: the one chosen for the language, else the engine's. */
    fun getVoice(): Voice? = currentVoice ?: if (ready) tts.voice else null

    /** The engine the reading system's synthesizer speaks through. */
    fun getTtsService(): TextToSpeech = tts

    /** The synthesizer's configuration document at [url], or null when it can't be read. */
    suspend fun getPreConfiguration(url: String): String? = withContext(Dispatchers.IO) {
        runCatching { URL(url).readText() }.getOrNull()
    }

    /** Stores [voice] as the chosen voice of its language. */
    suspend fun saveVoicePreference(voice: Voice) = SaveVoicePreference(this, voice)()

    /**
     * Polls once a second; suspends until cancelled if ready never turns true.
     */
    suspend fun awaitReady() {
        while (!ready) {
            delay(1000)
        }
    }

    companion object {
        /**
         * Null when nothing was saved for the language or the saved name is not among current
         * voices, which is empty before ready. A match is applied to the engine and kept as
         * currentVoice.
         */
        @JvmStatic suspend fun loadVoiceForLanguage(manager: TextToSpeechManager, language: String): Voice? {
            val key = stringPreferencesKey("selected_voice_$language")
            // first() takes the stored value once rather than observing changes.
            val savedVoiceName = manager.context.readerDataStore.data.map { it[key] }.first()
            if (savedVoiceName != null) {
                val matchingVoice = manager.getVoices().firstOrNull { it.name == savedVoiceName }
                if (matchingVoice != null) {
                    manager.tts.voice = matchingVoice
                    manager.currentVoice = matchingVoice
                    return matchingVoice
                }
            }
            return null
        }

        /**
         * Same language suffices; otherwise both countries must match and be non-empty, so fr-CA
         * and en-CA match while fr and en do not.
         */
        fun isSameLanguageVoice(locale: Locale, voice: Voice): Boolean {
            if (locale.language == voice.locale.language) return true

            if (locale.country.isEmpty() && voice.locale.country.isEmpty()) return false
            return locale.country == voice.locale.country
        }
    }
}
