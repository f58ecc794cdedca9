package com.dorbelia.library.bookGrid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.library.bookShelf.BookViewHolder
import com.dorbelia.library.models.ShelfBook

/** A shelf's books in a grid; a book whose ISBN maps to false in the availability map is shown as unavailable. */
class BookGridAdapter(context: Context, private val onBookClick: (String) -> Unit) :
    RecyclerView.Adapter<BookViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var books: List<ShelfBook> = emptyList()
    private var wordsPerMinute = 200L
    private var availabilityMap: Map<String, Boolean> = emptyMap()

    fun setBooks(books: List<ShelfBook>) {
        this.books = books
        notifyDataSetChanged()
    }

    fun setBookCount(wordsPerMinute: Long) {
        this.wordsPerMinute = wordsPerMinute
        notifyDataSetChanged()
    }

    fun setAvailabilityMap(map: Map<String, Boolean>) {
        availabilityMap = map
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(inflater.inflate(R.layout.item_book_cover, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book, wordsPerMinute, onBookClick, availabilityMap[book.isbn] ?: true)
        holder.bindView()
    }
}
