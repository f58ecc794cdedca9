/*
 * Shows the book's table of contents as a list inside the overview's parent fragment and hides
 * entries with empty labels. It shares the parent's BookOverviewViewModel, combines that model's
 * toc and bookmark streams, and builds a new list adapter whenever either stream emits. Tapping an
 * entry asks the base activity to open the reader at that entry's href. The entry tap, the close
 * button and a tap on the root view all end in the parent's Delegate.close2.
 */
package com.dorbelia.bookoverview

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

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import shared.common.core.types.Optional

class BookOverviewTocFragment : BaseChildFragment() {

    /**
     * Implemented by the parent fragment; onCreate takes it from parentFragment.
     */
    interface Delegate {
        fun close2()
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var vm: BookOverviewViewModel
    private lateinit var delegate: Delegate

    private lateinit var adapter: BookSectionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.book_overview_toc_fragment, container, false)

        // A tap anywhere on the root view closes the panel, the same as the close button.
        view.setOnClickListener {
            delegate.close2()
        }

        return view
    }

    override fun initView() {

        (findCachedView(R.id.bookSectionCloseButton) as ImageButton).setOnClickListener {
            delegate.close2()
        }

    }

    override fun initData() {

        val tocItems = vm.outputs.toc

        // combineLatest emits only after both streams have emitted once, then again on each new
        // value from either. The Boolean result exists only to satisfy BiFunction, and the empty
        // observer ignores it.
        Observable.combineLatest(tocItems, vm.outputs.bookmark,
                BiFunction<List<TocItem>, Optional<Bookmark>, Boolean> { tocItems, bookmark ->

                    // Filter out the empty label
                    val noEmptyTocItem = ArrayList<TocItem>()
                    for (item in tocItems) {
                        if (item.label.isNotEmpty()) {
                            noEmptyTocItem.add(item)
                        }
                    }

                    // bookmark.value can be null, which gives the adapter a null section href.
                    setupChaptersAdapter(noEmptyTocItem, bookmark.value)
                    return@BiFunction true
                }).observe { }

    }

    private fun onTocItemClick(href: String) {
        baseActivity?.let {
            // The view model builds the reader bundle from href, and the activity opens it against
            // the parent fragment.
            it.openFragment(requireParentFragment(), vm.buildReaderBundle(href))
        }
        // Closes the panel even when baseActivity is null and nothing was opened.
        delegate.close2()
    }

    private fun setupChaptersAdapter(tocItems: List<TocItem>, bookmark: Bookmark?) {
        // Skips the update when the recycler view cannot be found, e.g. before the layout exists.
        findCachedView(R.id.bookSectionsRecyclerView) ?: return

        // Each combined emission creates a new adapter that replaces the old one. It gets the
        // items, the click handler and the bookmark's section href.
        adapter = BookSectionsAdapter(
                tocItems, this::onTocItemClick, bookmark?.sectionHref)

        (findCachedView(R.id.bookSectionsRecyclerView) as RecyclerView).adapter = adapter
        (findCachedView(R.id.bookSectionsRecyclerView) as RecyclerView).layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false)

        (findCachedView(R.id.bookSectionsRecyclerView) as RecyclerView).setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same owner as the start fragment, so both observe one view model instance.
        this.vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(BookOverviewViewModel::class.java)

        if (this.parentFragment is Delegate) {
            this.delegate = this.parentFragment as Delegate
        } else {
            logTag
            val message = this.parentFragment.toString() + " does not implement Delegate"
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
