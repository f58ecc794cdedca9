/*
 * Shows a web page in a WebView, with a header whose only working control is a back button. The
 * WebView client writes page start and finish into the view model's loading input. bindOutputs
 * subscribes to the loading output to show or hide a spinner, and to the url output to load the
 * page. vm is lateinit, so setupWebView and bindOutputs both need it to be assigned in
 * onActivityCreated before they read it.
 */
package com.dorbelia.library.myProfile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.extensions.onClick
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.terms.TermsAndConditionsViewModel

import javax.inject.Inject

class TermsAndConditionsFragment : LibraryFragment() {
  /**
   * Filled by dependency injection and used only to build vm.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Assigned in onActivityCreated. Reading it before then throws, because it is lateinit.
   */
  lateinit var vm: TermsAndConditionsViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
      R.layout.fragment_terms_and_conditions,
      container,
      false
    )
  }

  /**
   * Turns the left button into a back arrow that pops this fragment. The title and right button
   * are made INVISIBLE, so they still take their layout space.
   */
  private fun setupHeader() {
    requireView()
      .findViewById<Button>(R.id.headerLeftBtn)
      .apply {
        setBackgroundResource(R.drawable.ic_arrow_left)
        onClick {
          this@TermsAndConditionsFragment.popBackStack()
        }
      }
    requireView()
      .findViewById<TextView>(R.id.headerTitleText)
      .apply {
        visibility = View.INVISIBLE
      }
    requireView()
      .findViewById<Button>(R.id.headerRightBtn)
      .apply {
        visibility = View.INVISIBLE
      }
  }

  private fun setupWebView() {
    requireView()
      .findViewById<WebView>(R.id.termsAndConditionsWebview)
      .webViewClient = object : WebViewClient() {
      // Sends false here and true on page start. The view model's webviewIsLoading output then
      // drives the spinner in bindOutputs.
      override fun onPageFinished(view: WebView?, url: String?) {
        vm.inputs.webviewIsLoading.onNext(false)
        super.onPageFinished(view, url)
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        vm.inputs.webviewIsLoading.onNext(true)
        super.onPageStarted(view, url, favicon)
      }
    }
    // Both settings are applied to the same WebView, looked up again by id.
    requireView().findViewById<WebView>(R.id.termsAndConditionsWebview).settings.javaScriptEnabled = true
    requireView().findViewById<WebView>(R.id.termsAndConditionsWebview).settings.domStorageEnabled = true
  }

  override fun setupViews() {
    setupHeader()
  }

  override fun bindOutputs() {
    // GONE takes the spinner out of the layout while no page is loading.
    subscribeObservable(
      vm.outputs.webviewIsLoading,
      onNext = { webviewIsLoading ->
        requireView()
          .findViewById<ProgressBar>(R.id.webviewSpinner)
          .apply {
            visibility = if (webviewIsLoading) {
              View.VISIBLE
            } else {
              View.GONE
            }
          }
      }
    )
    // Every emitted url is passed to loadUrl, even when it matches the page already shown.
    subscribeObservable(
      vm.outputs.url,
      onNext = { url ->
        requireView().findViewById<WebView>(R.id.termsAndConditionsWebview)
          .loadUrl(url)
      }
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    vm = ViewModelProviders.of(this, viewModelFactory)[TermsAndConditionsViewModel::class.java]
    setupWebView()
  }
}
