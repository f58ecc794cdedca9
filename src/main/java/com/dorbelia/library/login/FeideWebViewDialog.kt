/*
 * Shows a login page in a WebView inside an AlertDialog and passes the parsed login result to a
 * callback. The dialog view is inflated once and shared by the builder and every later lookup.
 * createDialog sets up the WebView client, turns on JavaScript and loads either the given URL or a
 * fallback built from the Firebase project id. After each page finishes loading, the nested client
 * shows pages on the login host and hides the rest. On the finish page it reads the body text,
 * parses it into a FeideLoginResponse, invokes the callback (with null if parsing throws) and
 * dismisses the dialog.
 */
package com.dorbelia.library.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.dorbelia.library.R
import com.dorbelia.library.models.FeideLoginResponse
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.app.core.extensions.setOnClick
import common.app.core.util.AppLogger
import common.app.core.util.BaseDialog
import kotlinx.android.synthetic.main.dialog_feide_login.view.*

class FeideWebViewDialog(private val context: Context,
                                 val onFeideLoginResponse: (FeideLoginResponse?) -> Unit,
                                 val loginUrl: String?) : BaseDialog() {
  @get:JvmName("lazyDialogView") // the lazy getter would clash with getDialogView()
  private val dialogView: View by lazy {
    LayoutInflater.from(context).inflate(R.layout.dialog_feide_login, null)
  }

  override fun getDialogView(): View {
    return dialogView
  }

  // Built at construction time, which forces the view to be inflated here rather than in
  // createDialog.
  private val dialogBuilder: AlertDialog.Builder =
      AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding))
        .setView(getDialogView())

  // Falls back to the Firebase cloud function of the current project
  private val feideLoginUrl: String = loginUrl ?: "https://us-central1-${FirebaseApp.getInstance().options.projectId}.cloudfunctions.net/FeideLogin-feidelogin"

  override fun getDialogBuilder(): AlertDialog.Builder {
    return dialogBuilder
  }


  // The WebView is set up only after the AlertDialog exists, because the client needs that dialog
  // in order to dismiss it once a result arrives.
  override fun createDialog(): AlertDialog {
    val dialog = super.createDialog()
    getDialogView().feideLoginDialogEditText.isFocusable = true
    getDialogView().feideLoginDialogEditText.requestFocus()
    getDialogView().feideLoginDialogWebView.webViewClient = FeideLoginWebViewClient(getDialogView(), this, dialog)
    // Needed so that evaluateJavascript on the finish page returns the body text.
    getDialogView().feideLoginDialogWebView.settings.javaScriptEnabled = true
    getDialogView().feideLoginDialogWebView.loadUrl(feideLoginUrl)
    getDialogView().feideLoginDialogWebView.setBackgroundColor(ContextCompat.getColor(getDialogView().context, com.dorbelia.library.R.color.transparent))
    getDialogView().feideLoginDialogWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    getDialogView().feideLoginDialogBackBtn.setOnClick { dialog.dismiss() }
    setOnBackPressed { getTag()}
    // Lets the soft keyboard open for inputs inside the WebView
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    return dialog
  }

  // Switches WebView visibility by URL, so redirect and finish pages stay hidden and only login
  // host pages are visible.
  class FeideLoginWebViewClient(val contentView: View, private val dialog: FeideWebViewDialog, private val alertDialog: AlertDialog) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String) {
      dialog.getTag()
      val message = "onPageFinished $url"
      // The checks run in order, so a URL containing both strings is treated as a login page and
      // is never parsed.
      if (url.contains("auth.dataporten.no")) {
        contentView.feideLoginDialogWebView.visibility = View.VISIBLE
      }
      else if (url.contains("FeideLogin-feidelogin_finish")) {
        contentView.feideLoginDialogWebView.visibility = View.INVISIBLE
        // The result arrives as a JSON-encoded string literal, not as the raw text.
        contentView.feideLoginDialogWebView.evaluateJavascript("window.document.body.innerText") { responseStr ->
          try {
            // The script result comes back as an escaped, quoted string
            // Decoding it as a JSON string leaves {"a":1} from the example above, with escapes
            // resolved.
            val response = Gson().fromJson(responseStr, String::class.java)

            val gson: Gson = Gson()
            // Maps the unescaped text onto the model; if the script returned JSON null, both
            // parses yield null and the callback receives null without an exception.
            val feideLoginResponse: FeideLoginResponse? = gson.fromJson(
              response,
              object : TypeToken<FeideLoginResponse>() {}.type
            )
            dialog.onFeideLoginResponse.invoke(feideLoginResponse)
            // Dismissed after the callback, so the callback runs while the dialog is still open.
            alertDialog.dismiss()
          }
          catch (e: Throwable) {
            AppLogger.error(dialog.getTag(), "Failed to parse FeideLoginResponse ${e.message}")
            // Malformed or unexpected text is logged and reported as null, so the caller still
            // gets a callback and the dialog still closes.
            dialog.onFeideLoginResponse.invoke(null)
            alertDialog.dismiss()
          }
        }
      }
      else {
        // Any other page, such as an intermediate redirect, stays hidden.
        contentView.feideLoginDialogWebView.visibility = View.INVISIBLE
        super.onPageFinished(view, url)
      }
    }
  }
}
