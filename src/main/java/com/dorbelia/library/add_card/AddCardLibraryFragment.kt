/*
 * Lists the libraries found while adding a card, using an AddCardViewModel held by the parent
 * fragment. onActivityCreated fetches the view model and wires the adapter, whose selections go
 * back to it. Observers then drive the list and status texts, and scrolling feeds a submitting
 * flag back.
 */
package com.dorbelia.library.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.models.Card
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_card_library.*

class AddCardLibraryFragment : LibraryChildFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var vm: AddCardViewModel

  lateinit var adapter: LibraryAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_add_card_library, container, false)

  override fun initView() {
    val scrollView = addCardLibraryScrollView
    scrollView.viewTreeObserver.addOnScrollChangedListener {
      // The view is looked up again on each callback, so the listener does nothing once that
      // lookup yields null.
      addCardLibraryScrollView?.let { sv ->
        val scrollY = sv.scrollY
        if (vm.state.step == AddCardViewModel.Step.Library) {
          // This only happens during the Library step: for example, scrollY 150 sets true, and
          // exactly 100 sets false.
          vm.inputs.submitting.value = scrollY > 100
        }
      }
    }
  }

  override fun bindOutputs() {
    observe(vm.state.loadingObservable) { searching ->
      addCardLibrarySearchText.visibility =
        if (searching) View.VISIBLE else View.INVISIBLE
      addCardLibrarySpinner.visibility =
        if (searching) View.VISIBLE else View.INVISIBLE
      addCardLibrarySearchDoneText.visibility =
        if (!searching) View.VISIBLE else View.INVISIBLE
      // It reads the adapter's current count, so the text shows only when loading has ended and
      // the list holds no cards yet.
      addCardLibraryNotFoundText.visibility =
        if (searching || adapter.itemCount > 0) View.INVISIBLE else View.VISIBLE
    }
    observe(vm.state.cardsObservable) {
      // Cards are sorted descending by primary flag, with ties ordered by municipality name:
      // (false, Oslo), (true, Bergen), (false, Aalborg) sort as Bergen, Aalborg, Oslo.
      adapter.updateCards(it
        .sortedWith(MunicipalityComparator(PrimaryComparator<Card>())))
      // This only hides the not-found text; showing it is left to the loading observer.
      if (it.isNotEmpty()) addCardLibraryNotFoundText.visibility = View.INVISIBLE
    }
    observe(vm.state.searchMessageObservable) { msg ->
      addCardLibraryMessageText.apply {
        isVisible = msg != AddCardViewModel.SearchMsg.None
        text = when (msg) {
          AddCardViewModel.SearchMsg.GeneralError -> localizedString(R.string.signup_card_search_error)
          AddCardViewModel.SearchMsg.NoNewLibrariesFound -> localizedString(R.string.signup_no_new_libraries_found)
          else -> ""
        }
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The view model is scoped to the parent fragment, so sibling children such as
    // AddCardSuccessFragment get the same instance. bindOutputs needs vm and adapter set here
    // first, or the lateinit access throws.
    vm = requireParentFragment().run {
      ViewModelProviders.of(this, viewModelFactory).get(AddCardViewModel::class.java)
    }
    adapter = LibraryAdapter(vm.inputs::selectCard)
    addCardRecyclerView.adapter = adapter
    addCardRecyclerView.layoutManager =
      LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    ViewCompat.setNestedScrollingEnabled(addCardRecyclerView, false)
  }
}
