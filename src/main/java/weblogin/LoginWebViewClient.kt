package weblogin

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.CustomTokenLoginResponse
import java.io.IOException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The Skolon login page's client. The spinner ([loadingState]) shows until a page has loaded.
 * The authenticate function's own page carries the result as JSON text: it is read and handed to
 * [onPrimaryResult] as a CustomTokenLoginResponse. A link into the app (a non-web scheme, when
 * [useAppLink]) goes to [onSecondaryResult]; a failed page load ends the login with the error
 * ([onFinished]).
 */
class LoginWebViewClient(
    private val loadingState: MutableState<Any?>,
    private val useAppLink: Boolean,
    private val onSecondaryResult: Function1<Any?, Any?>,
    private val onPrimaryResult: Function1<Any?, Any?>,
    private val onFinished: Function1<Any?, Any?>
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        loadingState.value = false
        if (url.contains("Skolon-authenticate") && url.contains("code=")) {
            view.evaluateJavascript("window.document.body.innerText") { quoted ->
                onPrimaryResult(parse(quoted))
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (useAppLink && uri.scheme != "http" && uri.scheme != "https") {
            onSecondaryResult(uri.toString())
            return true
        }
        return false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            loadingState.value = false
            onFinished(IOException(error.description.toString()))
        }
    }

    /** The page text (a JSON string literal holding the response JSON) as a response; anything else fails. */
    private fun parse(quoted: String?): CustomTokenLoginResponse {
        val text = runCatching { JSONTokener(quoted ?: "").nextValue() as? String }.getOrNull() ?: return CustomTokenLoginResponse.from(null)
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return CustomTokenLoginResponse.from(null)
        val map = json.keys().asSequence().associateWith { json.opt(it) }
        return CustomTokenLoginResponse.from(map)
    }
}
