/*
 * Shows a reading statistics web page and signs it in by injecting a token and the app language
 * through JavaScript. The page URL is chosen at construction from the Firebase project id. After
 * each page load, the first token from the view model is put into script calls. Their callbacks
 * come back through the DorbeLia JavaScript interface to onSuccess or onError, which fade in the
 * WebView and hide the processing overlay. One Handler schedules both the injection and a reload
 * watchdog, and onPause clears its pending tasks.
 */
package com.dorbelia.library.myReading

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.LocaleManager
import com.dorbelia.core.extensions.onClick
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.readingStats.MyReadingViewModel

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

import javax.inject.Inject

class MyReadingFragment : LibraryFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var vm: MyReadingViewModel

  /**
   * Bound to the thread that constructs the fragment. It holds the delayed injection and reload
   * tasks that onPause cancels.
   */
  private val handler = Handler()

  private val statsUrl: String

  /**
   * Runs at construction, so the default Firebase app must already be initialized. Any project id
   * other than the one matched gets the second URL.
   */
  init {
    val firebaseApp = Firebase.app.options

    statsUrl = when (firebaseApp.projectId) {
      "example-lib-prod" -> "https://stats.example/"
      else -> "https://stats-staging.example/"
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(
      R.layout.my_reading_fragment,
      container,
      false
    )

    return view
  }

  private fun setupHeader() {
    requireView()
      .findViewById<Button>(R.id.headerLeftBtn)
      .apply {
        setBackgroundResource(R.drawable.ic_menu)
        onClick {
          showMenu(R.id.myreading)
        }
      }
    requireView()
      .findViewById<Button>(R.id.headerRightBtn)
      .apply {
        visibility = View.GONE
      }
  }

  override fun setupViews() {}

  override fun bindOutputs() {}

  /**
   * The page calls this on a background thread, so UI work is posted to the main thread, and it is
   * skipped if the fragment has no activity. The dialog's OK button sends the activity back.
   */
  @JavascriptInterface
  fun onError() {
    Log.e(logTag, "onError")
    activity?.runOnUiThread {
      view?.findViewById<WebView>(R.id.myReadingWebView)?.animate()?.alpha(1f)?.setDuration(800)?.start()
      view?.findViewById<View>(R.id.myReadingProcessingOverlay)?.visibility = View.GONE
      AlertDialog.Builder(requireContext(), R.style.BB_Alert)
        .apply {
          setTitle(R.string.error_error)
          setMessage(R.string.error_something_went_wrong_try_again_later)
          setPositiveButton(R.string.general_okay) { _, _ ->
            activity?.onBackPressed()
          }
        }.show()
    }
  }

  /**
   * Does the same reveal as onError, an 800 ms fade to full opacity, but shows no dialog.
   */
  @JavascriptInterface
  fun onSuccess() {
    activity?.runOnUiThread {
      view?.findViewById<WebView>(R.id.myReadingWebView)?.animate()?.alpha(1f)?.setDuration(800)?.start()
      view?.findViewById<View>(R.id.myReadingProcessingOverlay)?.visibility = View.GONE
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    vm = ViewModelProviders.of(this, viewModelFactory)[MyReadingViewModel::class.java]

    setupHeader()

    requireView().findViewById<WebView>(R.id.myReadingWebView).apply {
      webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
          // take(1) uses one token per page finish. Because each onPageFinished subscribes again,
          // a reload injects the token again.
          bindObservable(vm.outputs.token.take(1), onNext = { token ->
            val setTokenScript = "setCustomToken(\"$token\", function onSuccess() { DorbeLia.onSuccess(); }, " +
              "function onError(err) { DorbeLia.onError(); })"
            val setLanguageScript = "setLanguage(\"${LocaleManager.getLocale(resources).language}\")"
            handler.postDelayed({
              // Runs 100 ms after the token arrives. The token script is evaluated before the
              // language script.
              requireView().findViewById<WebView>(R.id.myReadingWebView).evaluateJavascript(setTokenScript, null)
              requireView().findViewById<WebView>(R.id.myReadingWebView).evaluateJavascript(setLanguageScript, null)
            }, 100)
            // Reload the page if it is still processing after the timeout
            handler.postDelayed({
              // Stops quietly if the fragment has no view. The overlay stays visible only while
              // neither callback has hidden it. A reload fires onPageFinished again, which
              // schedules a new injection and another 12 s check.
              val overlay = this@MyReadingFragment.view
                ?.findViewById<View>(R.id.myReadingProcessingOverlay) ?: return@postDelayed
              if (overlay.visibility != View.VISIBLE) return@postDelayed
              requireView().findViewById<WebView>(R.id.myReadingWebView).reload()
            }, 12_000)
          })
        }
      }
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      // The script calls DorbeLia.onSuccess and DorbeLia.onError, so this name must match the
      // injected script.
      addJavascriptInterface(this@MyReadingFragment, "DorbeLia")
      // Loaded only after the interface is added, so the injected callbacks can reach this
      // fragment.
      loadUrl(statsUrl)
    }
  }

  override fun onPause() {
    // Passing null drops every pending task. An injection or reload cancelled here is not
    // scheduled again until the next onPageFinished.
    handler.removeCallbacksAndMessages(null)
    super.onPause()
  }
}
