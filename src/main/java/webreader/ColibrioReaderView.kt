package webreader

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember

/**
 * The web view the reading system draws the book in, made once per screen and handed to
 * [onWebViewCreated]; in a [preview] no web view is made.
 */
@Composable
fun ColibrioReaderView(onWebViewCreated: (WebView) -> Unit, preview: Boolean) {
    if (preview) return
    val holder = remember { arrayOfNulls<WebView>(1) }
    emitNode("androidview", null, "factory" to { context: Context ->
        val view = holder[0] ?: WebView(context).also {
            holder[0] = it
            it.settings.javaScriptEnabled = true
            onWebViewCreated(it)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        view
    })
}
