package com.dorbelia.library.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import community.CommunityViewModel
import javax.inject.Inject

/**
 * Passes null to BaseFragment and renders CommunityScreen through Compose.
 */
class CommunityFragment: BaseFragment(null) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazily created, so viewModelFactory must be injected before first use.
     */
    private val viewModel: CommunityViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent(){ CommunityScreen(this@CommunityFragment) }
        }
    }

    override fun refreshContent() {
    }
}
