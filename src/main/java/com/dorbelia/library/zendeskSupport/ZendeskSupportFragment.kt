/*
 * Shows a help site in a WebView with back and forward buttons and a loading spinner. The
 * WebViewClient sets vm.inputs.loading to true when a page starts and false when it finishes.
 * bindOutputs maps vm.outputs.loading to the spinner's visibility, so the spinner follows the page
 * state through the view model. onCreate gets vm from viewModelFactory, which must already be
 * assigned. The page is loaded in onViewCreated, and bindInputs wires up the header and the
 * navigation buttons.
 */
package com.dorbelia.library.zendeskSupport

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.setOnClick
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import kotlinx.android.synthetic.main.fragment_zendesk_support.*

class ZendeskSupportFragment : LibraryFragment() {

  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var vm: ZendeskSupportViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(
      R.layout.fragment_zendesk_support,
      container,
      false
    )

  private fun setupHeader() {
    // This back arrow leaves the screen by popping the back stack, while navigationBack moves back
    // through the page history.
    headerBackButton.apply {
      setBackgroundResource(R.drawable.ic_arrow_left)
      setOnClick { popBackStack() }
    }

    // INVISIBLE hides these views but keeps their space in the header layout, unlike GONE.
    headerTitleText.visibility = View.INVISIBLE
    headerRightBtn.visibility = View.INVISIBLE
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun setupWebView() {
    // Show the loading spinner while a page is being loaded
    zendeskSupportWebview.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        // Clearing the flag here is what hides the spinner, through the loading output observed in
        // bindOutputs.
        vm.inputs.loading.value = false
        super.onPageFinished(view, url)
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        vm.inputs.loading.value = true
        super.onPageStarted(view, url, favicon)
      }
    }
    // JavaScript and DOM storage let the site's scripts run, and the annotation above silences the
    // lint warning for the JavaScript setting.
    zendeskSupportWebview.settings.javaScriptEnabled = true
    zendeskSupportWebview.settings.domStorageEnabled = true
    zendeskSupportWebview.loadUrl("https://help.reader.example/hc/no")
  }

  override fun bindInputs() {
    setupHeader()

    // The canGoBack check makes the button do nothing at the start of the history instead of
    // failing.
    navigationBack.setOnClick {
      if (zendeskSupportWebview.canGoBack()) {
        zendeskSupportWebview.goBack()
      }
    }
    navigationForward.setOnClick {
      if (zendeskSupportWebview.canGoForward()) {
        zendeskSupportWebview.goForward()
      }
    }
  }

  override fun bindOutputs() {
    vm.outputs.loading
      .observe(onNext = {
        supportWebviewSpinner.visibility = if (it) {
          View.VISIBLE
        } else {
          View.GONE
        }
      })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    vm = ViewModelProviders.of(this, viewModelFactory)
      .get(ZendeskSupportViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, because the synthetic view lookups need the inflated view, and
    // loadUrl triggers the first onPageStarted.
    setupWebView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
