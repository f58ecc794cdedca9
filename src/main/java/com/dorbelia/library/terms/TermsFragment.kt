/*
 * Shows the sign-up screen in Compose, backed by an EventLogger view model from the injected
 * factory. When the terms are accepted, onAccepted hands control back to MainActivity.
 */
package com.dorbelia.library.terms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import terms.EventLogger

class TermsFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read only on the first access to viewModel, which happens in onCreateView, so
     * it must be set before then.
     */
    val viewModel: EventLogger by viewModels { viewModelFactory }

    override fun refreshContent() {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Shows the SignUp screen in composableFlux and dorbeliaTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                composableFlux {
                    val composableFun = l@{
                        dorbeliaTheme {
                            SignUp(
                                viewModel = viewModel,
                            )
                        }
                    }
                    composableFun()
                }
            }
        }
    }

    /** Once the terms are accepted, MainActivity goes on to the main graph (as SignUp does). */
    fun onAccepted() {
        // A null bundle carries no routing keys; the fragment itself is the only thing passed on.
        mainActivity?.onFragmentRouted(this, null)
    }
}
