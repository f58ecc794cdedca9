package app.audiobook

import com.dorbelia.library.audio_book.AudioPlayerFragment

/**
 * A callback of the audio player screen on its fragment, chosen by [kind]: kind 1 shows a failed
 * player action on the screen (the fragment's errorAction).
 */
class AudioPlayerCallbackLambda(private val fragment: AudioPlayerFragment, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (kind == 1) fragment.errorAction(error)
    }
}
