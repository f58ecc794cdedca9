package app.reader.ui

import android.speech.tts.Voice
import androidx.compose.runtime.composerEmitNode
import app.reader.TextToSpeechManager

/** The reader settings' composables that the Java lambdas call by this name. */
object ReaderSettingsComposeKt {
    /**
     * The voices of the read-aloud [manager], one row each, the chosen one marked; a tap makes it
     * the manager's voice (handed to its onVoiceChange) and calls [onDismiss]. Rows can't be
     * picked unless [enabled].
     */
    @JvmStatic
    fun voiceList(manager: TextToSpeechManager, voices: List<*>, onDismiss: Function0<Any?>, enabled: Boolean,
                  modifier: Q0.p_2?, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "lazy", modifier) {
            for (voice in voices.filterIsInstance<Voice>()) {
                composerEmitNode(
                    composer, "button", null,
                    "text" to voice.name,
                    "checked" to (voice == manager.getVoice()),
                    "enabled" to enabled,
                    "onClick" to {
                        manager.currentVoice = voice
                        manager.onVoiceChange(voice)
                        onDismiss()
                    },
                )
            }
        }
    }
}
