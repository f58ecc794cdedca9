package app.audiobook

import com.dorbelia.library.audio_book.AudioPlayerFragment

/**
 * An action of the audio player screen on its fragment, chosen by [kind]: kind 4 asks again for
 * the phone-state permission that pauses playback during calls.
 */
class AudioPlayerActionLambda(private val fragment: AudioPlayerFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 4) fragment.setupPhoneStateListener()
    }
}
