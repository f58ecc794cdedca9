/*
 * Runs a text search over one book inside a panel owned by a parent fragment. Typed queries go
 * into a view model shared with that parent. The fragment then shows the latest results, sorted by
 * section index, together with the spine items. Until results arrive, the panel shows history
 * buttons built from chapter links, and tapping a result opens the reader. The bind methods use
 * viewModel, loan and delegate, which are lateinit and assigned only in onActivityCreated, so they
 * must run after it.
 */
package com.dorbelia.bookoverview

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.adapters.BookSearchResultsAdapter
import com.app.base.rx.current
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.SpineItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_book_search.*

class BookOverviewSearchFragment : BaseChildFragment() {

  // The parent fragment must implement this. If it does not, onActivityCreated only logs an error
  // and delegate stays unset, so a later close attempt throws.
  interface Delegate {
    fun close()
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  // Scoped to the parent fragment, so queries and results are shared with it.
  private lateinit var viewModel: BookOverviewViewModel

  private lateinit var delegate: Delegate

  private lateinit var loan: ILoan

  // Stays null until the first setupRecyclerView call, which replaces it with a new adapter each
  // time.
  private var adapter: BookSearchResultsAdapter? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_book_search, container, false)

    view.onClick {
      delegate.close()
    }

    return view
  }

  override fun bindInputs() {
    bookSearchCloseBtn.onClick { delegate.close() }

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        // Only an empty submission is handled here, and it returns the panel to the history view.
        // Returning false keeps the SearchView's default submit handling.
        if (query.isEmpty()) {
          bookSearchResultRecyclerView.visibility = View.GONE
          bookSearchResultsLayout.visibility = View.GONE
          bookSearchHistoryLayout.visibility = View.VISIBLE
        }
        return false
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        bookSearchResultRecyclerView.visibility = View.GONE
        // A null adapter counts as zero items, so the list is reset only when something is
        // actually displayed.
        if (adapter?.itemCount ?: 0 > 0) {
          // Clear the previous results.
          setupRecyclerView(emptyList(), emptyList(), "")
        }
        // Empty text is never pushed, so the view model keeps the previous query.
        if (newText != null && newText.isNotEmpty()) {
          viewModel.inputs.query.onNext(newText)
        }
        return false
      }
    })
  }

  override fun bindOutputs() {
    // combineLatest emits only after both streams have emitted, then again on each new value from
    // either. SearchResultSorter orders the results before rendering.
    disposables.add(Observable.combineLatest(viewModel.outputs.searchResults, viewModel.outputs.spine, SearchResultSorter).subscribeBy {
      val (newResults, newSpine) = it

      // Reads the query subject's current value, so the adapter receives the latest typed text for
      // these results.
      val query = viewModel.inputs.query.current

      setupRecyclerView(newResults, newSpine, query)

      val numResults = it.first.size
      searchResultsCountText.text = numResults.toString()

      bookSearchResultRecyclerView.visibility = View.VISIBLE
      bookSearchResultsLayout.visibility = View.VISIBLE
      bookSearchHistoryLayout.visibility = View.GONE
    })

    // Only the map's values become buttons, and the keys are ignored.
    disposables.add(viewModel.outputs.loadChapterLinks(loan.materialId).subscribeBy {
      insertHistory(it)
    })

    // Only the first emitted query is copied into the field, so later emissions cannot overwrite
    // what the user is typing.
    val query = viewModel.outputs.searchQuery.take(1)
    disposables.add(query.subscribeBy { queryText ->
      searchView.setQuery(queryText, false)
    })
  }

  private fun insertHistory(links: Map<String, String>) {
    val layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT
    )

    // Cleared first so that each new emission replaces the buttons instead of appending
    // duplicates.
    historyContainer.removeAllViews()

    for (query in links.values) {
      val button = Button(ContextThemeWrapper(activity, R.style.material_button), null, 0)

      button.text = "\u201c$query\u201d"
      button.layoutParams = layoutParams

      // Passing true submits the query as well as setting it.
      button.onClick {
        // Submit the tapped history query.
        searchView.setQuery(query, true)
      }

      historyContainer.addView(button)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(BookOverviewViewModel::class.java)

    // The `!!` throws if the parent's arguments lack "loan". If the parent has no arguments at
    // all, loan stays unset.
    parentFragment?.arguments?.let { loan = it.getParcelable<Parcelable>("loan")!! as ILoan }

    activity?.let { activity ->
      // Consume clicks so they don't reach the views underneath.
      activity.bookSearchTopLayout.onClick { }
      activity.bookSearchContentLayout.onClick { }
    }

    searchView.apply {
      setIconifiedByDefault(false)
      onClick { _ -> onActionViewExpanded() }
    }

    val parent = parentFragment
    if (parent is Delegate) {
      delegate = parent
    } else {
      Log.e(logTag, "$parent does not implement Delegate")
    }
  }

  private fun setupRecyclerView(
      searchResults: List<BookSearchResult>,
      spineItems: List<SpineItem>,
      searchQuery : String) {

    // We're not attached, need to bail here
    context ?: return

    // Called both to render results and, with empty lists, to clear them. Each result tap goes to
    // startReader.
    adapter = BookSearchResultsAdapter(
        searchResults,
        spineItems,
        ::startReader, searchQuery)

    bookSearchResultRecyclerView.apply {
      adapter = this@BookOverviewSearchFragment.adapter
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      setHasFixedSize(true)
    }
  }

  private fun startReader(result: BookSearchResult) {
    baseActivity?.openFragment(
        requireParentFragment(),
        viewModel.buildReaderBundle(bookSearchResult = result))
  }

  private object SearchResultSorter :
      BiFunction<List<BookSearchResult>, List<SpineItem>, Pair<List<BookSearchResult>, List<SpineItem>>> {
    /**
     * sortedWith is stable, so section indices 3, 1, 3 become 1, 3, 3, with the two 3s kept in
     * their original order.
     */
    object SectionIndexComparator : Comparator<BookSearchResult> {
      override fun compare(a: BookSearchResult, b: BookSearchResult): Int {
        return compareValues(a.sectionIndex, b.sectionIndex)
      }
    }
    override fun apply(
        searchResults: List<BookSearchResult>, spineItems: List<SpineItem>)
        : Pair<List<BookSearchResult>, List<SpineItem>> {
      // Only the results are reordered, and the spine list passes through unchanged.
      return Pair(searchResults.sortedWith(SectionIndexComparator), spineItems)
    }
  }
}
