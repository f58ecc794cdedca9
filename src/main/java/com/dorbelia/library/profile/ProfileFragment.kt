package com.dorbelia.library.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.LogEvent
import app.ui.base.InjectableFragment
import app.auth.viewmodel.ProfileViewModel
import app.ui.screens.BottomSheetContentType
import app.ui.screens.ScreenContentLambda6

class ProfileFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access and kept across configuration changes; viewModelFactory has to be
     * set before then.
     */
    val viewModel: ProfileViewModel by viewModels { viewModelFactory }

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

    /** The profile screen (ScreenContentLambda6 case 13), bound to this fragment and its [viewModel]. */
    private fun Profile(viewModel: ProfileViewModel) = ScreenContentLambda6(this, 13).invoke(currentComposer, 0)

    // MainActivity.onFragmentRouted sends the generic keys to their screens, and for this
    // fragment "signOut", "avatar" and "isbn".
    private fun route(bundle: android.os.Bundle) {
        mainActivity?.onFragmentRouted(this, bundle)
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    fun openHelp() = route(bundleOf("showHelp" to true))

    fun showSettings() = route(bundleOf("showSettings" to true))

    fun openElriDex(isbn: String) = route(bundleOf("isbn" to isbn))

    fun openAvatarBuilder() = route(bundleOf("showAvatarBuilder" to true, "avatar" to viewModel.avatar.value))

    fun signOut() = route(bundleOf("signOut" to true))

    /** Opens settings at the profile settings page, where the data consent is. */
    fun goToDataConsent() = route(bundleOf("settingsStartDestination" to LogEvent.profileSettingsRoute))

    fun showBottomSheetLogin() {
        mainActivity?.showBottomSheet(BottomSheetContentType.Login)
    }
}
