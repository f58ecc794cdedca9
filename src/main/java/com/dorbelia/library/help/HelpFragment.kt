/*
 * Shows the help screen as Compose content inside this fragment, with its view model built by an
 * injected factory.
 */
package com.dorbelia.library.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import app.search.ConnectivityMonitor
import app.help.view.HelpScreenContent
import app.help.view.HelpViewModel
import javax.inject.Inject

class HelpFragment : InjectableFragment() {

    /**
     * The delegate reads viewModelFactory only on first access, so injection must have set the
     * factory before viewModel is first used.
     */
    internal val viewModel by viewModels<HelpViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var factory: ConnectivityMonitor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Builds the help composable around this fragment and invokes it directly with the
            // current composer.
            setContent { HelpScreenContent(this@HelpFragment, 1).invoke(currentComposer, 0) }
        }
    }

    /**
     * Empty override, so a refresh request does nothing on this screen.
     */
    override fun refreshContent() {}
}
