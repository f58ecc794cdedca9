// Stand-in for Coil's rememberAsyncImagePainter / AsyncImagePainter: loads a local image model (file, content/file Uri, resource id) into a painter; network models end in Error (no network here).
package coil.compose

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.File

class AsyncImagePainter(val model: Any?) : c1.b_2() {
    sealed class State {
        object Empty : State()
        object Loading : State()
        data class Success(val drawable: Drawable) : State()
        data class Error(val throwable: Throwable?) : State()
    }

    private val stateHolder = mutableStateOf<State>(State.Empty)
    val state: State get() = stateHolder.value

    override fun drawable(context: Context): Drawable? {
        val current = stateHolder.value
        if (current is State.Success) return current.drawable
        stateHolder.value = State.Loading
        val loaded = runCatching { load(context) }
        val drawable = loaded.getOrNull()
        stateHolder.value = if (drawable != null) State.Success(drawable) else State.Error(loaded.exceptionOrNull())
        return drawable
    }

    private fun load(context: Context): Drawable? = when (model) {
        is Int -> context.getDrawable(model)
        is File -> BitmapFactory.decodeFile(model.path)?.let { BitmapDrawable(context.resources, it) }
        is Uri -> context.contentResolver.openInputStream(model)?.use { BitmapFactory.decodeStream(it) }?.let { BitmapDrawable(context.resources, it) }
        is String -> if (model.startsWith("/")) BitmapFactory.decodeFile(model)?.let { BitmapDrawable(context.resources, it) } else null
        else -> null
    }
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }
