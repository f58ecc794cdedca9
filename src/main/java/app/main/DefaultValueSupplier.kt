/*
 * Acts as a zero-argument factory whose kind picks an initial value. Most kinds return Compose
 * state holders: booleans, strings, ints, a float, a checkout status and a loading state. Others
 * return plain numbers, a default bookshelf theme, system display metrics, the audio download
 * service, the path of the encrypted folder, or a default list of sort choices. The state-holder
 * kinds create a fresh holder on every call, so two callers never share one.
 */
package app.main

import android.content.res.Resources
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.audiobook.download.AudioDownloadManager
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.library.audio_book.AudioDownloadService
import loading.LoadingState
import app.group.CheckoutStatus
import screens.ThemeBookshelf
import screens.defaultSpacing
import java.io.File

// Supplies initial values; the `kind` index selects which one.
class DefaultValueSupplier(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0, 1, 6, 9, 13, 20 and 24 start false, while 2 and 3 start true.
            0 -> (mutableStateOf(false))
            1 -> (mutableStateOf(false))
            2 -> (mutableStateOf(true))
            3 -> (mutableStateOf(true))
            // Kind 4 returns the plain Int 1, not a state holder; kinds 15 and 27 likewise return
            // bare 4 and 0.
            4 -> 1
            5 -> (ThemeBookshelf.createDefault())
            6 -> (mutableStateOf(false))
            7 -> (mutableFloatStateOf(0.0f))
            // Kinds 8, 10 and 11 all yield Unit.
            8 -> {
                val spacing = defaultSpacing
                Unit
            }
            9 -> (mutableStateOf(false))
            10, 11 -> {
                Unit
            }
            12 -> (mutableStateOf(""))
            13 -> (mutableStateOf(false))
            14 -> {
                AudioDownloadService.Companion
                j3.l_2().apply { b = H5.p_2() }
            }
            15 -> 4
            16 -> (mutableStateOf(""))
            17 -> (mutableIntStateOf(0))
            18 -> (mutableStateOf(""))
            // mutableStateOf(16) gives a generic MutableState<Int> that boxes its value, unlike
            // kind 17's mutableIntStateOf.
            19 -> (mutableStateOf(16))
            20 -> (mutableStateOf(false))
            21 -> (mutableStateOf(CheckoutStatus.Waiting))
            // Fails when the download service has not been set up yet.
            22 ->
                try {
                    AudioDownloadManager._service
                } catch (e: Exception) {
                    // Any exception from reading _service is replaced by this one, and the
                    // original is not attached as its cause.
                    throw IllegalStateException("AudioBookDownloadService is not initialized")
                }
            23 -> D1.v_2(1)
            24 -> (mutableStateOf(false))
            25 -> (mutableStateOf(LoadingState.Initial))
            // Resources.getSystem() reads system-wide metrics, not those of an activity's own
            // configuration.
            26 -> (Resources.getSystem().displayMetrics)
            27 -> {
                0
            }
            // Creates the "encrypted_v2" folder if needed and returns its path.
            28 -> {
                // It lies in the app's files folder (the process download manager's application
                // context), not the process working directory.
                val dir = File(AudioDownloadManager.getInstance().appContext.filesDir, "encrypted_v2")
                // mkdir creates only this last level, which is enough because filesDir already
                // exists; its boolean result is not checked.
                if (!dir.exists()) dir.mkdir()
                // The path is returned whether or not the folder was just created.
                dir.path
            }
            else ->
                listOf(
                    Pair(
                        Sort.Relevance,
                        SortOrder.Desc,
                    ),
                    Pair(
                        Sort.PublishDate,
                        SortOrder.Desc,
                    ),
                    Pair(
                        Sort.Author,
                        SortOrder.Asc,
                    ),
                    Pair(
                        Sort.Title,
                        SortOrder.Asc,
                    ),
                )
        }
}
