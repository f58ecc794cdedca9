package com.dorbelia.library.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import app.auth.viewmodel.ProfileViewModel

class ProfileFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access and kept across configuration changes; viewModelFactory has to be
     * set before then.
     */
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    override fun refreshContent() {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The screen is built in Compose, wrapped in composableFlux and dorbeliaTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                composableFlux {
                    val composableFun = l@{
                        dorbeliaTheme {
                            Profile(
                                viewModel = viewModel,
                            )
                        }
                    }
                    composableFun()
                }
            }
        }
    }
}
