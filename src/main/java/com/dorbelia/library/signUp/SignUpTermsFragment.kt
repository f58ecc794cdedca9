/*
 * Shows the terms page in a WebView and records whether the user accepts them through a switch
 * wired to the shared SignUpViewModel. The view model and the WebView client are set up in
 * onActivityCreated. The URL comes from the termsUrl output. After each page loads, a style is
 * injected so long words wrap. Links inside the page are not followed, and load errors are only
 * logged.
 */
package com.dorbelia.library.signUp

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.clickableLink
import com.dorbelia.core.utils.AppLogger
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_signup_terms.*

/**
 * Sign-up step that shows the terms in a WebView and lets the user accept them.
 */
class SignUpTermsFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vm: SignUpViewModel

    override fun bindOutputs() {
        vm.outputs.termsUrl.observe { url ->
            signupTermsWebView.loadUrl(url)
        }
    }

    override fun bindInputs() {
        // Each switch change, on or off, is written straight to vm.inputs.termsConfirmed, so the
        // view model always holds the switch's current state.
        signupTermsSwitch.setOnCheckedChangeListener { _, accepted ->
            vm.inputs.termsConfirmed.setValue(accepted)
        }

        // clicking the sentence for terms acceptance toggles the switch
        signupTermsCheckBoxText.clickableLink {
            // performClick toggles the switch, which triggers the checked-change listener above,
            // so acceptance by tapping the sentence reaches the view model the same way.
            signupTermsSwitch.performClick()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)

        // The horizontal scrollbar is hidden, and the wrapping style injected below keeps the
        // content within the view's width.
        signupTermsWebView.apply {
            isHorizontalScrollBarEnabled = false
            // JavaScript has to be on for the style injection in onPageFinished to run.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                // Returning true cancels every navigation the page asks for, so tapping a link
                // inside the terms leaves the WebView on the terms page.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = true

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // injects a style so that long words wrap inside the view
                    this@apply.evaluateJavascript(
                            "var css = '* { word-wrap:break-word; }';" +
                                    "var head = document.head || document.getElementsByTagName('head')[0];" +
                                    "var style = document.createElement('style');" +
                                    "head.appendChild(style);" +
                                    "style.type = 'text/css';" +
                                    "style.appendChild(document.createTextNode(css));",
                            null)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                    // description and error code of WebResourceError are only available from API 23 on
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        AppLogger.e(logTag, "WebViewClient err: ${error?.toString()}")
                    } else {
                        AppLogger.e(logTag,
                                "WebViewClient err: ${error?.description} ${error?.errorCode}")
                    }
                    // After logging, the default error handling still runs, so the WebView shows
                    // its usual error behaviour.
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_signup_terms, container, false)
}
