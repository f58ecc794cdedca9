package com.dorbelia.library.about_book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.LogEvent
import app.elridex.BookEventHandler
import app.elridex.EbookReaderLauncher
import app.elridex.ElriDexViewModel
import app.ui.base.InjectableFragment
import app.ui.screens.ScreenContentLambda6
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.SearchField
import com.dorbelia.library.MainActivity
import com.dorbelia.library.ui.components.BiblioBottomSheetContentType
import kotlinx.coroutines.launch
import routes.LogEvent as Routes

/**
 * Book details: renders ElriDexScreen (ScreenContentLambda6 case 2) and hands every way out of it
 * to MainActivity as a bundle, which MainActivity.onFragmentRouted sends on by its keys.
 */
class ElriDexFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModelDelegate = viewModels<ElriDexViewModel> { viewModelFactory }
    val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The page's book: the one stored under the isbn argument (BookRepository.loadBook), handed to
        // BookEventHandler (kind 1 shows it, records it as viewed, runs the series/author/related searches; 0 a failure).
        arguments?.getString("isbn")?.let { isbn ->
            viewModel.observe(viewModel.bookRepository.loadBook(isbn).map { it as Book }.toObservable(), BookEventHandler(viewModel, 0), BookEventHandler(viewModel, 1))
            // the user's loan (kind 2) and reservation or wish of it
            viewModel.observe(viewModel.loanRepository.observeLoanForMaterial(isbn), BookEventHandler(viewModel, 0), BookEventHandler(viewModel, 2))
            // its saved e-book progress (kind 4: pendingLoanState, where Read opens the reader)
            viewModel.observe(viewModel.bookProgressRepository.getEbookProgress(isbn).toObservable(), BookEventHandler(viewModel, 0), BookEventHandler(viewModel, 4))
            viewModel.observeReservation(isbn)
        }
        return ComposeView(requireContext()).apply {
            setContent { ScreenContentLambda6(this@ElriDexFragment, 2)(currentComposer, 0) }
        }
    }

    override fun refreshContent() {}

    private fun route(bundle: android.os.Bundle) {
        mainActivity?.onFragmentRouted(this, bundle)
    }

    fun openReader(loan: ILoan) {
        lifecycleScope.launch { EbookReaderLauncher(this@ElriDexFragment, loan, viewModel).launch() }
    }

    fun openSearch(field: SearchField, text: String) =
        route(bundleOf("autocompleteItem" to AutoCompleteSearchBook(text, type = field)))

    // Both bounds are inclusive: 6..9 sends ageRangeFirst 6 and ageRangeLast 9.
    fun openSearchWithAgeRange(ageRange: IntRange) =
        route(bundleOf("ageRangeFirst" to ageRange.first, "ageRangeLast" to ageRange.last))

    fun openElriDex(isbn: String) = route(bundleOf("isbn" to isbn))

    fun openAddEvmeRia(book: MyListBook) = route(bundleOf("myListBook" to book))

    // No sheet when the host activity is not MainActivity.
    fun openBottomSheet(content: BiblioBottomSheetContentType) {
        (activity as? MainActivity)?.showBottomSheet(content)
    }

    fun editReservations() = route(bundleOf("route" to Routes.RESERVATIONS_ROUTE))

    fun goToDataConsent() = route(bundleOf("settingsStartDestination" to LogEvent.profileSettingsRoute))
}
