/*
 * A WebViewClient whose behaviour depends on kind. With kind 1, onPageFinished checks the URL and,
 * on the finish page, hides the view, sets the shared state to true and sends the page's body text
 * to the callback held in second. Kinds 0 and 2 hand mailto links to a mail app through
 * ACTION_SENDTO, and kind 2 also reports a missing app to the error callback in second.
 */
package app.help.view

import D0.a0_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.web.JavascriptResultCallback

class HelpWebViewClient(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        when (kind) {
            1 -> {
                val finishingState = first as a0_2
                // Both checks are case-sensitive, and the first string wins when a URL contains
                // both.
                if (url.contains("auth.dataporten.no", false)) {
                    view?.visibility = View.VISIBLE
                    finishingState.value = false
                } else if (url.contains("FeideLogin-feidelogin_finish", false)) {
                    view?.visibility = View.INVISIBLE
                    finishingState.value = true
                    @Suppress("UNCHECKED_CAST")
                    view?.evaluateJavascript(
                        "window.document.body.innerText",
                        JavascriptResultCallback(0, second as (String?) -> Unit)
                    )
                } else {
                    super.onPageFinished(view, url)
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Kind 1 and every other kind use the default handling.
        if (kind != 0 && kind != 2) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        // A null request or URL returns false, so the WebView loads it itself, as it does for any
        // scheme other than mailto.
        val uri = request?.url ?: return false
        if (uri.scheme != "mailto") {
            return false
        }

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = uri
        }

        try {
            (first as Context).startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (kind == 2) {
                @Suppress("UNCHECKED_CAST")
                (second as (Throwable) -> Unit).invoke(e)
            }
            // Otherwise a missing mail app is ignored.
        }

        // True is returned even when no activity was found, so the WebView never loads a mailto
        // URL itself.
        return true
    }
}
