package com.dorbelia.library.books

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.library.bookShelf.BookViewHolder
import com.dorbelia.library.models.ShelfBook
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * One shelf's row of books. [visibleItems] gives the books its list shows on screen, again after
 * each scroll; a book whose ISBN maps to false in the availability map is shown as unavailable.
 */
class ShelfBooksAdapter(context: Context, private val onBookClick: (String) -> Unit) :
    RecyclerView.Adapter<BookViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var books: List<ShelfBook> = emptyList()
    private var readingSpeed = 200L
    private var shelfIndexId = ""
    private var availabilityMap: Map<String, Boolean> = emptyMap()
    private var recyclerView: RecyclerView? = null
    private val visibleSubject = BehaviorSubject.createDefault(emptyList<ShelfBook>())
    val visibleItems: Observable<List<ShelfBook>> = visibleSubject.distinctUntilChanged()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = publishVisibleItems()
    }

    fun setBooks(books: List<ShelfBook>) {
        this.books = books
        notifyDataSetChanged()
        publishVisibleItems()
    }

    fun setAnimationDuration(duration: Long) {
        readingSpeed = duration
        notifyDataSetChanged()
    }

    fun setShelfIndexId(id: String) {
        shelfIndexId = id
    }

    fun setAvailabilityMap(map: Map<String, Boolean>) {
        availabilityMap = map
        notifyDataSetChanged()
    }

    private fun publishVisibleItems() {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        visibleSubject.onNext(if (first < 0 || first >= books.size) emptyList() else books.subList(first, minOf(last + 1, books.size)).toList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(inflater.inflate(R.layout.item_book_cover, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book, readingSpeed, onBookClick, availabilityMap[book.isbn] ?: true)
        holder.bindView()
    }
}
