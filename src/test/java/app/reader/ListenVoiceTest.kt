package app.reader

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** E1 listen mode: the voice picked for a language speaks the next book in that language. */
@RunWith(RobolectricTestRunner::class)
class ListenVoiceTest {
    private fun voice(name: String, locale: Locale) = Voice(name, locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())

    @Test
    fun savedVoiceIsUsedForABookGivingAThreeLetterLanguage() = runBlocking<Unit> {
        val chosen = voice("nb-no-x-two", Locale("nb", "NO"))
        ShadowTextToSpeech.addVoice(voice("nb-no-x-one", Locale("nb", "NO")))
        ShadowTextToSpeech.addVoice(chosen)
        val manager = TextToSpeechManager(RuntimeEnvironment.getApplication()) {}
        shadowOf(manager.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        manager.saveVoicePreference(chosen)

        SetLanguageAction(manager, "nob")() // as the publication-loaded callback passes the book's language
        assertEquals(chosen, shadowOf(manager.tts).currentVoice)

        SetLanguageAction(manager, "dan")() // no voice saved for Danish: the engine takes the language
        assertEquals("da", shadowOf(manager.tts).currentLanguage.language)
    }
}
