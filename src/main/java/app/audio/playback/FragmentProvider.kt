/*
 * Returns a fragment-backed object chosen by kind: 0 gives the view model factory, 1 and 2 give
 * the two phone-state listener types, and 3 gives the audio preferences. Any other kind runs the
 * phone-state listener setup and returns Unit.
 */
package app.audio.playback

import com.dorbelia.library.audio_book.AudioPlayerFragment

internal class FragmentProvider(private val kind: Int, val fragment: AudioPlayerFragment) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.viewModelFactory
            1 -> return LegacyPhoneStateListener(fragment)
            2 -> return PhoneStateCallback(fragment)
            // Mode 0 is Context.MODE_PRIVATE.
            3 -> return fragment.requireContext().getSharedPreferences("dorbelia_audio", 0)
            else -> {
                fragment.setupPhoneStateListener()
                Unit
            }
        }
        return Unit
    }
}
