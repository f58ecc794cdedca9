/*
 * Hosts the Home screen in Compose and turns the screen's user actions into navigation. The
 * screen's route comes from the fragment arguments. Opening a title, the profile or help is packed
 * into a Bundle and handed to MainActivity.onFragmentRouted, which dispatches on the bundle's
 * keys. The reader is opened by running OpenLoanAction in a coroutine, and the sign-up sheet is a
 * bottom sheet. Every action does nothing while mainActivity is null.
 */
package com.dorbelia.library.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.home.OpenLoanAction
import app.ui.screens.BottomSheetContentType
import app.ui.screens.ScreenContentLambda2
import app.ui.base.InjectableFragment
import home.HomeViewModel
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class HomeFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModelDelegate = viewModels<HomeViewModel> { viewModelFactory }
    val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Falls back to "home" both when there are no arguments and when the "route" entry is
        // missing.
        val route = arguments?.getString("route", "home") ?: "home"
        return ComposeView(requireContext()).apply {
            setContent { viewModel.renderHomeScreen(route) }
        }
    }

    override fun refreshContent() {}

    /** The Home screen (ScreenContentLambda2 kind 15) for [route]. */
    private fun HomeViewModel.renderHomeScreen(route: String) {
        // The route is passed boxed in a Ref.ObjectRef, the holder ScreenContentLambda2 takes for
        // its string argument.
        val routeRef = Ref.ObjectRef<String>().apply { element = route }
        ScreenContentLambda2(this@HomeFragment, routeRef, 15).invoke(currentComposer, 0)
    }

    // MainActivity.onFragmentRouted sends each bundle on by its keys.
    private fun route(bundle: android.os.Bundle) {
        mainActivity?.onFragmentRouted(this, bundle)
    }

    fun openReader(book: ICheckoutBook) {
        // Returns without launching anything when the fragment is not attached to a MainActivity.
        val activity = mainActivity ?: return
        // Runs in lifecycleScope, so the loan action is cancelled once this fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch { OpenLoanAction(book, activity, this@HomeFragment, viewModel).run() }
    }

    /**
     * book may be null, in which case the bundle carries a null "myListBook" entry next to the
     * isbn.
     */
    fun openElriDex(isbn: String, book: MyListBook?) = route(bundleOf("isbn" to isbn, "myListBook" to book))

    fun openProfile() = route(bundleOf("openProfile" to true))

    fun openHelp() = route(bundleOf("showHelp" to true))

    fun openSignUpSheet() {
        mainActivity?.showBottomSheet(BottomSheetContentType.Login)
    }
}
