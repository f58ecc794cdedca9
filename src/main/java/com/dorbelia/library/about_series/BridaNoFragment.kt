package com.dorbelia.library.about_series

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bridano.BridaNoScreen
import app.series.BookshelfSearchViewModel
import app.ui.base.InjectableFragment

/**
 * A series (material collection): LibraryFragment routes "materialCollectionId" here
 * (booksContainer); BridaNoScreen lists the collection's books and a book opens ElriDex.
 */
class BridaNoFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: BookshelfSearchViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        arguments?.getString("materialCollectionId")?.let { viewModel.loadCollection(it) }
        return ComposeView(requireContext()).apply {
            setContent { BridaNoScreen(viewModel, ::openElriDex, ::goBack, currentComposer as D0.o, 0) }
        }
    }

    override fun refreshContent() {}

    // MainActivity sends an "isbn" bundle from here to elriDexContainer.
    fun openElriDex(isbn: String) {
        mainActivity?.onFragmentRouted(this, bundleOf("isbn" to isbn))
    }

    fun goBack() {
        getNavController().popBackStack()
    }
}
