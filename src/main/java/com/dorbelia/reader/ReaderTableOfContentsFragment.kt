/*
 * Shows a book's table of contents as a child of a reader fragment and lets the user jump to a
 * section or close the panel. The parent fragment supplies both the ReaderViewModel in onCreate
 * and the Delegate in onAttach, so this fragment only works when nested in a parent that
 * implements Delegate. initData joins the view model's table-of-contents and bookmark streams and
 * rebuilds the list on the UI thread on each update. Taps on an item, the close button or the root
 * view are all passed back to the parent through the delegate.
 */
package com.dorbelia.reader

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.adapters.BookSectionsAdapter
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.TocItem
import com.dorbelia.core.utils.Optional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ReaderTableOfContentsFragment : BaseChildFragment() {
    /**
     * Set in onAttach, before any click listener can fire, and every user action goes through it.
     */
    private lateinit var delegate: Delegate
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var vm: ReaderViewModel
    private lateinit var adapter: BookSectionsAdapter

    interface Delegate {
        fun navigateToSection(sectionHref: String)
        fun closeToc()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_reader_table_of_contents, container, false)
        // A tap on the root view outside the list closes the panel.
        view.setOnClickListener { delegate.closeToc() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun bindInputs() {
        requireView().findViewById<ImageButton>(R.id.bookSectionCloseButton).setOnClickListener { delegate.closeToc() }
    }

    override fun initData() {
        val observable = vm.outputs.tocSubject

        // combineLatest waits until both subjects have emitted once, then rebuilds the list
        // whenever either emits again. The returned true is only the value emitted, and the list
        // update is a side effect.
        subscribeObservable(Observable.combineLatest(observable, vm.outputs.bookmarkSubject, BiFunction<List<TocItem>, Optional<Bookmark>, Boolean> { tocItems, bookmark ->
            activity?.runOnUiThread {
                // With no bookmark, value is null, so the adapter gets a null section href.
                setupChaptersAdapter(tocItems, bookmark.value)
            }
            true
        }))
    }

    private fun onTocItemClick(sectionHref: String) {
        delegate.navigateToSection(sectionHref)
        // The delegate navigates before it closes, so the jump is requested while the panel is
        // still attached.
        delegate.closeToc()
    }

    private fun setupChaptersAdapter(contents: List<TocItem>, bookmark: Bookmark?) {
        // The view may already be gone when this runs on the UI thread
        view?.findViewById<RecyclerView>(R.id.bookSectionsRecyclerView) ?: return
        // A new adapter is built on every emission and replaces the previous one.
        adapter = BookSectionsAdapter(contents, ::onTocItemClick, bookmark?.sectionHref)
        requireView().findViewById<RecyclerView>(R.id.bookSectionsRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.bookSectionsRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.bookSectionsRecyclerView).setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment means this fragment gets the same ReaderViewModel
        // instance that the parent gets from that owner.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(ReaderViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is Delegate) {
            delegate = parentFragment as Delegate
        } else {
            // Fails at attach time rather than on the first click.
            throw RuntimeException("$parentFragment does not implement Delegate")
        }
    }
}
