package webreader

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.reader.ui.ColibrioViewFactory

/**
 * The reading system's view (a web view), made once per screen by [ColibrioViewFactory] and handed
 * to [onWebViewCreated]; in a [preview] no view is made.
 */
@Composable
fun ColibrioReaderView(onWebViewCreated: (WebView) -> Unit, preview: Boolean) {
    if (preview) return
    val holder = remember { arrayOfNulls<WebView>(1) }
    val factory = remember { ColibrioViewFactory({ view -> view?.let(onWebViewCreated) }, false, 0f, mutableStateOf(0f), mutableStateOf(0f)) }
    emitNode("androidview", null, "factory" to { context: Context ->
        val view = holder[0] ?: factory(context)!!.also { holder[0] = it }
        (view.parent as? ViewGroup)?.removeView(view)
        view
    })
}
