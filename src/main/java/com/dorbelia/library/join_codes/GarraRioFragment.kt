package com.dorbelia.library.join_codes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import javax.inject.Inject
import app.garrario.GarraRioViewModel
import app.ui.screens.ScreenContentLambda2
import kotlin.jvm.internal.Ref

class GarraRioFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModelDelegate = viewModels<GarraRioViewModel> { viewModelFactory }
    private val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both parcelables are published before the view is built, so the first composition
        // already sees them.
        val joinCodeId = arguments?.let {
            it.getParcelable<JoinCode>("join_code")?.also {
                viewModel.joinCodeResults.onNext(it)
            }
            it.getParcelable<Group>("group")?.also {
                viewModel.errorSubject.onNext(it)
            }
            // A missing bundle or key yields an empty id, never null.
            it.getString("join_code_id").orEmpty()
        }.orEmpty()

        return ComposeView(requireContext()).apply {
            setContent { viewModel.renderGarraRio(joinCodeId) }
        }
    }

    override fun refreshContent() {}

    /** The fragment's arguments under the name the join-code screen content reads. */
    val f: android.os.Bundle? get() = arguments

    /** The join-code screen (ScreenContentLambda2 kind 16) for the code id [joinCodeId]. */
    private fun GarraRioViewModel.renderGarraRio(joinCodeId: String) {
        val joinCodeRef = Ref.ObjectRef<String>().apply { element = joinCodeId }
        ScreenContentLambda2(this@GarraRioFragment, joinCodeRef, 16).invoke(currentComposer, 0)
    }
}
