/*
 * Calls AppHelpers.captureBlurredWebView on the same web view, context and state twice, once at
 * once and again after a 500 ms pause.
 */
package app.reader.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.util.AppHelpers
import kotlinx.coroutines.delay

class WebViewDelayedSetup(
    private val webView: WebView,
    private val context: Context,
    private val settingsState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        AppHelpers.captureBlurredWebView(webView, context, settingsState)
        // delay suspends instead of blocking, so cancelling the coroutine here skips the second
        // call.
        delay(500)
        AppHelpers.captureBlurredWebView(webView, context, settingsState)
    }
}
