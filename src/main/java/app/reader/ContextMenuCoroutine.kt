/*
 * Waits half a second, then makes the fragment the context-menu listener of the reading system's
 * web view. While that web view is absent, it launches a fresh copy of itself on a lifecycle scope
 * taken from the fragment, so it keeps retrying every half second.
 */
package app.reader

import androidx.lifecycle.lifecycleScope
import com.dorbelia.library.colibrio.ColibrioFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContextMenuCoroutine(
    private val fragment: ColibrioFragment
) {
    suspend fun run() {
        delay(500)

        val webView = fragment.viewModel.readingSystemView?.webView
        if (webView != null) {
            webView.setOnCreateContextMenuListener(fragment)
        } else {
            // Retry until the web view is available
            fragment.u().lifecycleScope.launch { ContextMenuCoroutine(fragment).run() }
        }
    }
}
