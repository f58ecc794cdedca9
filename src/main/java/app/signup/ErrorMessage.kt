package app.signup

import android.webkit.WebViewClient
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** An error [message] of the sign-up flow as text; [webViewClient] handles the links a web form of it would open. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ErrorMessage(message: String, selectable: Boolean, linksEnabled: Boolean, webViewClient: WebViewClient) {
    Text(message)
}
