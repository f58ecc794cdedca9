package app.web

import android.webkit.ValueCallback

/**
 * Receives the result of WebView.evaluateJavascript and hands it on to [callback]; [kind] 0 is
 * the only one the app uses (HelpWebViewClient's Feide finish page, whose body text it reads).
 */
class JavascriptResultCallback(
    val kind: Int,
    val callback: (String?) -> Unit,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        callback(value)
    }
}
