package com.dorbelia.library.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import javax.inject.Inject
import library.LibraryViewModel

class LibraryFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<LibraryViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // The fragment itself is passed in, so the rendered screen is bound to this fragment
            // instance and its lifecycle.
            setContent { viewModel.renderLibraryScreen(this@LibraryFragment) }
        }
    }

    override fun refreshContent() {}
}
