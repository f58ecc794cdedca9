// Stand-in for coil-compose's rememberAsyncImagePainter: a painter for a local model (resource id, drawable, bitmap, file or content Uri); remote URLs are not fetched, so they stay Empty.
package coil.compose

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import java.io.File

open class AsyncImagePainter(val model: Any?) : c1.b_2() {
    sealed class State {
        object Empty : State()
        data class Success(val drawable: Drawable) : State()
        data class Error(val throwable: Throwable?) : State()
    }

    private val loaded = mutableStateOf<State>(State.Empty)
    val state: State get() = loaded.value

    private var tried = false

    /** Loads the model once; the state then says how it went. */
    override fun drawable(context: Context): Drawable? {
        if (!tried) {
            tried = true
            val result = runCatching { load(context) }
            loaded.value = result.fold({ if (it == null) State.Empty else State.Success(it) }, { State.Error(it) })
        }
        return (loaded.value as? State.Success)?.drawable
    }

    private fun load(context: Context): Drawable? = when (model) {
        is Int -> ContextCompat.getDrawable(context, model)
        is Drawable -> model
        is android.graphics.Bitmap -> BitmapDrawable(context.resources, model)
        is File -> BitmapDrawable(context.resources, BitmapFactory.decodeFile(model.path))
        is Uri -> if (model.scheme == "http" || model.scheme == "https") null
            else context.contentResolver.openInputStream(model)?.use { BitmapDrawable(context.resources, BitmapFactory.decodeStream(it)) }
        else -> null
    }
}

fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }
