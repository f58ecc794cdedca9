/*
 * Shows a single group's overview in Compose, taking the group from the fragment arguments. It
 * sends its exit and open-book callbacks to the main activity's router.
 */
package com.dorbelia.library.group_overview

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
import groups.GroupOverviewViewModel
import javax.inject.Inject

class GroupOverviewFragment: BaseFragment(null) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: GroupOverviewViewModel by viewModels { viewModelFactory }
    /**
     * Remains null when the arguments hold no "group", and the screen reads it from here.
     */
    var group: Group? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // Read again on each view creation, so the value always follows the current arguments.
            it.getParcelable<Group>("group")?.let { parcelable ->
                group = parcelable
            }
        }
        return ComposeView(requireContext()).apply {
            setContent(){ GroupOverviewScreen(this@GroupOverviewFragment) }
        }
    }

    override fun refreshContent() {
    }

    // MainActivity.onFragmentRouted opens a book for a bundle with "isbn" and otherwise leaves
    // the overview.
    private fun route(bundle: Bundle?) {
        mainActivity()?.onFragmentRouted(this, bundle)
    }

    /**
     * A null bundle carries no "isbn", so the router closes the overview.
     */
    fun onFinish() = route(null)

    /**
     * The ISBN is passed as is under "isbn".
     */
    fun openElriDex(isbn: String) = route(bundleOf("isbn" to isbn))
}
