package app.reader

import android.util.Log
import app.dorbelia.prefs.AppLogger
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Applies languageCode to the engine, preferring a voice saved for that language over the bare
 * locale.
 */
internal class SetLanguageAction(
    private val manager: TextToSpeechManager,
    private val languageCode: String,
) {
    suspend operator fun invoke() {
        // The engine is not ready yet: wait a second, then check again in this coroutine
        while (!manager.ready) {
            delay(1000)
            // Waits in the caller's coroutine, so cancelling the caller ends the wait;
            // checks repeat each second until ready.
        }
        try {
            // Accept both 3-letter and 2-letter language codes
            val shortCode = if (languageCode.length == 3) {
                // Look up the short code for a 3-letter code in LanguageRegistry
                LanguageRegistry.languages.firstOrNull {
                    // Three-letter codes map through the registry's medium field; no match gives
                    // null, which is logged and ends the call.
                    it.medium == languageCode
                }?.shortCode
            } else {
                // Use the code directly
                languageCode
            }

            if (shortCode == null) {
                Log.e(manager.logTag, "no short code found for $languageCode")
            }
            if (shortCode == null) return

            // Set before the lookup below, which reads its language.
            manager.locale = Locale(shortCode)

            // Try to load saved voice preference for this language
            var shouldSetDefaultLocale = false
            val preferredLanguage = manager.locale.language
            val targetVoice = TextToSpeechManager.loadVoiceForLanguage(manager, preferredLanguage)

            if (targetVoice == null) {
                shouldSetDefaultLocale = true
            }

            // Only without a saved voice, so setLanguage never replaces the voice just applied.
            shouldSetDefaultLocale.takeIf { it }?.let {
                manager.tts.setLanguage(manager.locale)
            }
        } catch (e: Throwable) {
            // Errors are logged, not rethrown.
            AppLogger.logDebug(manager.logTag, "setLanguage error $e")
        }
    }
}
