/*
 * Runs the in-book search panel of the reader: submitted queries go into the view model's
 * searchQuerySubject, and the view model's results come back through a combineLatest. Each
 * combined emission sorts the results by section and rebuilds the list adapter. It then shows the
 * results panel with a count and hides the history panel. Past queries from the book's search
 * index become buttons that resubmit them. The parent fragment must implement Delegate and also
 * scopes the shared ReaderViewModel.
 */
package com.dorbelia.reader

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.rx.current
import com.dorbelia.core.extensions.onClick
import com.dorbelia.common.types.Optional
import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.adapters.BookSearchResultsAdapter
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.SpineItem
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class ReaderSearchFragment : BaseChildFragment() {

    /**
     * Contract the parent fragment must satisfy; onAttach enforces it, and a picked result
     * triggers onSearchResultSelected followed by toggleSearch.
     */
    interface Delegate {
        fun onSearchResultSelected(item: BookSearchResult)
        fun toggleSearch()

    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var vm: ReaderViewModel
    private lateinit var delegate: Delegate
    /**
     * Null until setupRecyclerView first runs and replaced on every call; onQueryTextSubmit reads
     * its itemCount to decide whether to clear old results.
     */
    private var resultsAdapter: BookSearchResultsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.readerSearch, container, false)

        // Clicks on the root view itself close or open the panel through the delegate, just like
        // the close button.
        view.onClick { delegate.toggleSearch() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun bindInputs() {
        requireView().findViewById<ImageButton>(R.id.bookSearchCloseBtn).onClick {
            delegate.toggleSearch()
        }

        val searchView = requireView().findViewById<SearchView>(R.id.bookSearchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Clearing the field swaps back from results to the history panel; false leaves
                // the SearchView's default handling in place.
                if (query.isEmpty()) {
                    view?.findViewById<RecyclerView>(R.id.bookSearchResultRecyclerView)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.bookSearchResultsLayout)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.bookSearchHistoryLayout)?.visibility = View.VISIBLE
                }
                return false
            }

            override fun onQueryTextSubmit(v: String?): Boolean {
                requireView().findViewById<RecyclerView>(R.id.bookSearchResultRecyclerView).visibility = View.GONE

                // Old results are replaced by an empty adapter before the new query is pushed, so
                // stale hits never show under a new search.
                if ((resultsAdapter?.itemCount ?: 0) > 0) {
                    setupRecyclerView(listOf(), listOf(), "")
                }

                v?.let {
                    // Only a non-empty query reaches the view model; a null or empty submit just
                    // leaves the list cleared.
                    if (v.isNotEmpty()) {
                        vm.actions.searchQuerySubject.onNext(it)
                    }
                }
                return false
            }
        })
    }

    override fun bindOutputs() {
        // Emits only after all three subjects have produced a value, then again whenever any one
        // changes. Results are sorted by ascending sectionIndex, so sections 3, 1, 2 become 1, 2,
        // 3.
        val sub = Observable.combineLatest(
                vm.outputs.searchResultsSubject,
                vm.outputs.spineSubject,
                vm.outputs.bookmarkSubject,
                object : Function3<List<BookSearchResult>, List<SpineItem>, Optional<Bookmark>, List<BookSearchResult>> {
                    override fun apply(searchResults: List<BookSearchResult>, spineItems: List<SpineItem>, bookmark: Optional<Bookmark>): List<BookSearchResult> {
                        val list = searchResults.sortedWith(compareBy({ it.sectionIndex }))
                                // The combiner may run off the main thread, so the adapter rebuild
                                // is posted to the UI thread. It uses the latest query as the
                                // highlight term and the bookmark if present.
                                requireActivity().runOnUiThread {
                                    setupRecyclerView(list, spineItems, vm.actions.searchQuerySubject.current, bookmark.value)
                                }
                        return list
                    }
                }
        )
        // The size comes from the same sorted list, and the outer let skips the update when the
        // view is gone.
        subscribeObservable(sub, onNext = { list ->
            view?.findViewById<TextView>(R.id.searchResultsCountText)?.let {
                requireView().findViewById<TextView>(R.id.searchResultsCountText).text = list.size.toString()
                requireView().findViewById<RecyclerView>(R.id.bookSearchResultRecyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.bookSearchResultsLayout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.bookSearchHistoryLayout).visibility = View.GONE
            }
        })
        // Only the first book emission loads its search index, which then fills the history
        // buttons.
        subscribeObservable(vm.outputs.bookSubject.take(1),  onNext = {
            subscribeObservable(vm.outputs.getSearchIndex(it.materialId), onNext = { insertHistory(it) } )
        })
        // Restores the last query into the field once, without submitting it again.
        subscribeObservable(vm.outputs.searchQuerySubject.take(1), onNext = {
            requireView().findViewById<SearchView>(R.id.bookSearchView).setQuery(it, false)
        } )
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    /**
     * Rebuilds the history row from scratch each time, one button per map value in the map's
     * iteration order; map keys are not used.
     */
    private fun insertHistory(history: Map<String, String>) {
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val buttonContainer = requireView().findViewById<LinearLayout>(R.id.bookSearchHistoryContainer)
        buttonContainer.removeAllViews()
        for (historyItem in history.values) {
            val button = Button(ContextThemeWrapper(activity, R.style.searchTheme), null, 0)
            button.text = "\u201C$historyItem\u201D"
            button.layoutParams = params

            button.onClick {
                // Submitting with true routes through onQueryTextSubmit, so tapping a history
                // entry runs a full new search.
                requireView().findViewById<SearchView>(R.id.bookSearchView).setQuery(historyItem, true)
            }

            buttonContainer.addView(button)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the parent fragment so this panel and the parent share one view model
        // instance.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(ReaderViewModel::class.java)

        activity?.let {
            // Empty handlers make these layouts clickable, so taps on them are consumed instead of
            // falling through to the root's toggle handler.
            it.findViewById<ConstraintLayout>(R.id.bookSearchTopLayout).onClick {}
            it.findViewById<ConstraintLayout>(R.id.bookSearchContentLayout).onClick {}
        }

        requireView().findViewById<SearchView>(R.id.bookSearchView).let { searchView ->
            searchView.setIconifiedByDefault(false)
            searchView.onClick {
                searchView.onActionViewExpanded()
            }
        }
    }

    private fun onSearchItemClick(result: BookSearchResult) {
        delegate.onSearchResultSelected(result)
        delegate.toggleSearch()

    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one; it does nothing when
     * the fragment has no context or view.
     */
    private fun setupRecyclerView(data: List<BookSearchResult>, spineItems: List<SpineItem>, searchTerm:String, bookmark: Bookmark? = null) {
        context?.let { ctx ->
            // Get a handle to the RecyclerView.
            val recyclerView = view?.findViewById<RecyclerView>(R.id.bookSearchResultRecyclerView)
            recyclerView?.let { cv ->
                // Create an adapter and supply the data to be displayed.
                resultsAdapter = BookSearchResultsAdapter(data, spineItems, ::onSearchItemClick, searchTerm, bookmark?.sectionIndex)
                cv.adapter = resultsAdapter
                // Give the RecyclerView a default layout manager.
                cv.layoutManager = LinearLayoutManager(cv.context, RecyclerView.VERTICAL, false)
                cv.setHasFixedSize(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment

        // Failing fast here guarantees delegate is set before any view callback can use it.
        if (parent !is Delegate) {
            throw RuntimeException("$parent does not implement Delegate")
        }

        this.delegate = parent
    }
}
