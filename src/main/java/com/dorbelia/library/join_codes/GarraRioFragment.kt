package com.dorbelia.library.join_codes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.InjectableFragment
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import javax.inject.Inject
import app.garrario.GarraRioViewModel

class GarraRioFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<GarraRioViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both parcelables are posted before the view is built. postValue delivers later on the
        // main thread, so observers may see them after the first composition.
        val joinCodeId = arguments?.let {
            it.getParcelable<JoinCode>("join_code")?.also {
                viewModel.joinCodeResults.postValue(it)
            }
            it.getParcelable<Group>("group")?.also {
                viewModel.errorSubject.postValue(it)
            }
            // A missing bundle or key yields an empty id, never null.
            it.getString("join_code_id").orEmpty()
        }.orEmpty()

        return ComposeView(requireContext()).apply {
            setContent { viewModel.renderGarraRio(joinCodeId) }
        }
    }

    override fun refreshContent() {}
}
