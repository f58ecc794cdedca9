/*
 * Shows the community screen in Compose and turns its navigation callbacks into bundles for the
 * main activity's router. Each public method builds one bundle and hands it to route.
 */
package com.dorbelia.library.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import community.CommunityViewModel
import javax.inject.Inject

class CommunityFragment: BaseFragment(null) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: CommunityViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent(){ CommunityScreen(this@CommunityFragment) }
        }
    }

    override fun refreshContent() {
    }

    // MainActivity.onFragmentRouted sends a bundle with "group" to the group overview, any other
    // to the join-code screen (garraRio), and the generic keys to their screens.
    private fun route(bundle: Bundle) {
        // If the fragment has no main activity, the call is skipped and nothing happens.
        mainActivity()?.onFragmentRouted(this, bundle)
    }

    /**
     * The profile and help routes send only a true flag under their key.
     */
    fun openProfile() = route(bundleOf("openProfile" to true))

    fun openHelp() = route(bundleOf("showHelp" to true))

    fun onJoinCodeClick() = route(Bundle())

    /**
     * The join code goes into the bundle under "join_code", so it must be storable in a Bundle.
     */
    fun showJoinCode(joinCode: JoinCode) = route(bundleOf("join_code" to joinCode))

    fun showGroupOverview(group: Group) = route(bundleOf("group" to group))
}
