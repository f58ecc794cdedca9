/*
 * Starts audiobook playback through the view model for a given download status. Any exception
 * during playback is turned into an error dialog by setting a fixed title and message pair.
 */
package app.reader.ui

import com.dorbelia.core.models.AudioBookDownloadStatus
import androidx.compose.runtime.MutableState
import app.reader.ReaderViewModel

class AudioBookDownloadCoroutine(
    private val playLocal: AudioBookDownloadStatus?,
    private val repository: ReaderViewModel,
    private val errorDialog: MutableState<Pair<Int, Int>?>
) {
    suspend operator fun invoke() {
        try {
            // A null status means nothing is played and the dialog state is left untouched.
            if (playLocal != null) {
                repository.playAudioBook(playLocal)
            }
        } catch (e: Exception) {
            // Title and message string resources of the error dialog
            errorDialog.value = 2131951891 to 2131951913
        }
    }
}
