package voices

import android.speech.tts.Voice

/** The order of the text-to-speech voices offered to pick; [kind] 0: by the voice's name. */
class VoiceComparator(private val kind: Int) : Comparator<Voice> {
    override fun compare(a: Voice, b: Voice): Int = a.name.compareTo(b.name)
}
