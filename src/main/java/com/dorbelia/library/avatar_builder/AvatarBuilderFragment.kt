/*
 * Shows the avatar builder in a ComposeView and reads the avatar to edit from the "avatar"
 * argument. With no arguments it navigates back but still returns the view; a bundle without the
 * key leaves avatar null and the screen opens anyway. The content comes from ScreenContentLambda6,
 * built with this fragment.
 */
package com.dorbelia.library.avatar_builder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.screens.ScreenContentLambda6
import avatarbuilder.AvatarBuilderViewModel
import base.BaseFragment
import com.dorbelia.core.models.Avatar

class AvatarBuilderFragment : BaseFragment() {

    /**
     * Built lazily from viewModelFactory, so that factory must be set before the screen first
     * reads viewModel.
     */
    val viewModel: AvatarBuilderViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    var avatar: Avatar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // A missing or wrongly typed value gives null here rather than navigating back.
            avatar = it.getParcelable<Avatar>("avatar")
        } ?: run {
            navigateBack()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                AvatarBuilderScreen(
                    viewModel = viewModel,
                    onBackClick = {
                        navigateBack()
                    }
                )
            }
        }
    }

    override fun refreshContent() {

    }

    /**
     * The avatar builder (ScreenContentLambda6 case 6), bound to this fragment, its [viewModel] and
     * [avatar]; the screen leaves through the fragment's popBackStack, the step [onBackClick] names.
     */
    @Composable
    private fun AvatarBuilderScreen(viewModel: AvatarBuilderViewModel, onBackClick: () -> Unit) =
        ScreenContentLambda6(this, 6).invoke(currentComposer, 0)
}
