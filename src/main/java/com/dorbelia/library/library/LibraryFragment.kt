/*
 * Hosts the Library screen in Compose and forwards its actions to MainActivity. Opening a title, a
 * series, the profile or help each becomes a one-key Bundle for onFragmentRouted. Choosing an
 * organization opens a bottom sheet instead. Each action is a no-op when mainActivity is null.
 */
package com.dorbelia.library.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import app.ui.screens.BottomSheetContentType
import app.ui.screens.ScreenContentLambda6
import javax.inject.Inject
import library.LibraryViewModel

class LibraryFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily from the injected factory, so it must not be read before
     * injection.
     */
    val viewModel by viewModels<LibraryViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent { viewModel.renderLibraryScreen(this@LibraryFragment) }
        }
    }

    override fun refreshContent() {}

    /** The Library screen (ScreenContentLambda6 case 11), bound to [fragment]. */
    private fun LibraryViewModel.renderLibraryScreen(fragment: LibraryFragment) =
        ScreenContentLambda6(fragment, 11).invoke(currentComposer, 0)

    // MainActivity.onFragmentRouted sends each bundle on by its keys.
    private fun route(bundle: android.os.Bundle) {
        mainActivity?.onFragmentRouted(this, bundle)
    }

    /**
     * Unlike the Home screen, only the isbn is sent, with no list entry.
     */
    fun openElriDex(isbn: String) = route(bundleOf("isbn" to isbn))

    // MainActivity sends a series to booksContainer.
    fun openBridaNo(materialCollectionId: String) = route(bundleOf("materialCollectionId" to materialCollectionId))

    fun openProfile() = route(bundleOf("openProfile" to true))

    fun openHelp() = route(bundleOf("showHelp" to true))

    fun showAnonymousOrgPicker() {
        // Asks MainActivity for the organization-picker sheet rather than routing a bundle.
        mainActivity?.showBottomSheet(BottomSheetContentType.SelectPrimaryOrganization)
    }
}
