package com.dorbelia.library.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import home.HomeViewModel
import javax.inject.Inject

class HomeFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both a missing bundle and a missing "route" key fall back to "home", so the screen
        // always gets a route.
        val route = arguments?.getString("route", "home") ?: "home"
        return ComposeView(requireContext()).apply {
            setContent { viewModel.renderHomeScreen(route) }
        }
    }

    override fun refreshContent() {}
}
