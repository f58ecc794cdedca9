/*
 * Handles leaving the audio player screen according to kind. Kind 0 only pops the navigation back
 * stack; any other kind refreshes the user when asked, releases the player service, tells the
 * activity about the route and then pops.
 */
package app.audio.playback

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.dorbelia.library.MainActivity
import com.dorbelia.library.audio_book.AudioPlayerFragment

internal class BackPressHandler(private val kind: Int, val fragment: AudioPlayerFragment) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                (arg as OnBackPressedCallback)
                fragment.findNavController().popBackStack()
            }
            else -> {
                if (arg as Boolean) {
                    (fragment.activity as? MainActivity)?.refreshUser()
                }
                fragment.viewModel.audioPlayerService.release()
                fragment.mainActivity()?.onFragmentRouted(fragment, null)
                fragment.findNavController().popBackStack()
            }
        }
    }
}
