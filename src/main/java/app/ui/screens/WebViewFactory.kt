/*
 * Builds a WebView that fills its parent, applies the given visibility, client, JavaScript flag
 * and DOM storage flag, then starts loading url.
 */
package app.ui.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/** Creates a full-size [WebView] configured with the given client and settings and loads [url]. */
class WebViewFactory(
    val visibility: Int,
    val webViewClient: WebViewClient,
    val javaScriptEnabled: Boolean,
    val domStorageEnabled: Boolean,
    val url: String,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val view = WebView(context)
        // Both -1 values mean MATCH_PARENT for width and height.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        view.visibility = visibility
        view.setWebViewClient(webViewClient)
        view.settings.javaScriptEnabled = javaScriptEnabled
        view.settings.domStorageEnabled = domStorageEnabled
        // Settings are applied before loading, so the first page uses them. Each call creates a
        // new view and loads the page again.
        view.loadUrl(url)
        return view
    }
}
