/*
 * Shows the books of one shelf in a centred, wrapping grid, with a header whose back and search
 * buttons navigate away and two buttons that switch between all books and only available ones. The
 * shelf comes from the "shelfIndex" argument or, failing that, is loaded from "shelfIndexPath".
 * onActivityCreated must run first: it creates the view model, adapter, header and click handlers.
 * bindOutputs, run on each resume, then streams books, the book count, the filter state and
 * availability into the adapter. Each loaded book list is also sent back to the view model, which
 * uses it to work out the availability map that returns to the adapter.
 */
package com.dorbelia.library.bookGrid

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.onClick
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.models.ShelfIndex
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_book_grid.*

class BookGridFragment : LibraryFragment() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var vm: BookGridViewModel
  private lateinit var adapter: BookGridAdapter
  private lateinit var shelfIndex: ShelfIndex
  // Used only when shelfIndex was never assigned; if it is empty too, the fragment pops instead of
  // loading.
  private var shelfIndexPath = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_book_grid, container, false)
  }

  private fun setupGridAdapter() {
    // Tapping a book passes its isbn to showElriDex, which navigates with it as the argument.
    adapter = BookGridAdapter(requireContext(), { isbn ->
      showElriDex(isbn)
    })
    bookGridRecyclerView.adapter = adapter
    // Flexbox puts items on a new row when a row is full and centres each row, so the number of
    // columns follows the screen width.
    bookGridRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()
        ).apply {
      justifyContent = JustifyContent.CENTER
      flexWrap = FlexWrap.WRAP
    }
  }

  private fun setupHeader() {
    headerLogoImage.visibility = View.INVISIBLE

    val headerTitle = headerTitleText
    headerTitle.setTextColor(getColor(R.color.white))
    headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    headerTitle.visibility = View.VISIBLE

    val back = headerLeftBtn
    // Both icons are tinted white to match the white title.
    back.background = getDrawable(R.drawable.ic_arrow_left)
        .apply {
          tintDrawable(this, R.color.white)
        }
    back.onClick {
      popBackStack()
    }
    val search = headerRightBtn
    search.background = getDrawable(R.drawable.ic_search)
        .apply {
          tintDrawable(this, R.color.white)
        }
    search.onClick {
      navigateDirections(BookGridFragmentDirections.actionBookGridFragmentToSearchFragment())
    }
  }

  private fun updateHeaderTitle() {
    headerTitleText.text = shelfIndex.norwegianTitle
  }

  private fun showElriDex(isbn: String) {
    navigateDirections(BookGridFragmentDirections.actionBookGridFragmentToElriDexFragment(isbn))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    vm = ViewModelProviders.of(this, viewModelFactory).get(BookGridViewModel::class.java)

    val bundle = arguments
    if (bundle != null) {
      try {
        // A missing or wrongly typed argument makes the !! throw, and the error is only logged, so
        // shelfIndex stays uninitialised and bindOutputs falls back to shelfIndexPath.
        shelfIndex = bundle.getParcelable<ShelfIndex>("shelfIndex")!!
      } catch (error: Throwable) {
        logger.logError(error)
      }
      shelfIndexPath = bundle.getString("shelfIndexPath", "")
    } else {
      // Setup below still runs after the pop.
      popBackStack()
    }
    setupGridAdapter()
    setupHeader()
    bindInputs()
    // This is only the initial state; the first showAvailableBooks value in bindOutputs sets both
    // buttons.
    bookGridAllBooksBtn.isSelected = true
  }

  override fun bindInputs() {
    // The buttons only write the shared setting, and the view model's availability lookup reacts
    // to it.
    bookGridAllBooksBtn
        .onClick { vm.inputs.setShowAvailableBooks(false) }
    bookGridOnlyAvailableBtn
        .onClick { vm.inputs.setShowAvailableBooks(true) }
  }

  override fun bindOutputs() {
    if (!::shelfIndex.isInitialized) {
      if (shelfIndexPath.isEmpty()) {
        popBackStack()
        return
      }
      // No shelf index was passed: load it from its path, then bind again
      subscribeSingle(vm.outputs.fetchShelfIndex(shelfIndexPath)) {
        shelfIndex = it
        // Runs once more, now with shelfIndex set, so the else branch binds the streams.
        bindOutputs()
      }
      return
    } else {
      val shelfId = shelfIndex.id
      val bookCount = shelfIndex.bookCount
      // Books come from the primary card's municipality, and every new card emission replaces
      // the fetch of up to bookCount books.
      subscribeObservable(vm.outputs.getPrimaryCard().switchMap { primaryLibrary ->
        vm.outputs.fetchShelfBooks(
            primaryLibrary.municipalityId,
            shelfId,
            bookCount.toInt()
        )
      }) { list ->
        adapter.setBooks(list)
        // Sends the loaded list back so the view model checks availability for exactly these
        // books.
        vm.inputs.setShelfBooks(list)
      }
      // The value arrives as wordsPerMinute and is passed on unchanged as the adapter's book
      // count.
      subscribeSingle(vm.outputs.bookCount) { wordsPerMinute ->
        adapter.setBookCount(wordsPerMinute)
      }
      /**
       * Set button states
       */
      subscribeObservable(vm.outputs.showAvailableBooksObservable.take(1)) {
        bookGridAllBooksBtn
            .isSelected = !it
        bookGridOnlyAvailableBtn
            .isSelected = it
      }
      subscribeObservable(vm.outputs.availabilityMap.asObservable()) {
        adapter.setAvailabilityMap(it)
      }
      updateHeaderTitle()
    }
  }

  // Binding here runs after onActivityCreated, so the adapter and views already exist when data
  // arrives.
  override fun onResume() {
    super.onResume()
    bindOutputs()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
