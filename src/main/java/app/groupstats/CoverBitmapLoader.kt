/*
 * Loads a bitmap off the main thread and publishes the outcome into Compose state. load() must run
 * inside a coroutine. It does nothing for a null path; otherwise it runs StateContinuation on
 * Dispatchers.Default and stores the result in imageTarget, and any failure sets errorTarget
 * instead.
 */
package app.groupstats

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class CoverBitmapLoader(
    private val path: String?,
    private val context: Context,
    private val loader: (Any?) -> Any?,
    private val imageTarget: MutableState<Bitmap?>,
    private val errorTarget: MutableState<Boolean>
) {
    suspend fun load() {
        if (path == null) return
        try {
            val loaded = withContext(Dispatchers.Default) {
                StateContinuation(context, loader, path)
            }
            // A result that is not a Bitmap throws ClassCastException here and ends up in the
            // generic error branch below.
            imageTarget.value = loaded as Bitmap?
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Any other Throwable is logged and raises the error flag. imageTarget keeps its previous
            // bitmap.
            AppLogger.log("CoverAnimation", "Glide load error ${ex.message}")
            errorTarget.value = true
        }
    }
}
