package com.dorbelia.library.bookList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.library.bookShelf.BookViewHolder
import com.dorbelia.library.models.ShelfBook

/** A row of book covers; a tap hands on the book's ISBN. */
class BookListAdapter(context: Context, private val onBookClick: (String) -> Unit) :
    RecyclerView.Adapter<BookViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var books: List<ShelfBook> = emptyList()
    private var readingSpeed = 200L

    fun set(books: List<ShelfBook>) {
        this.books = books
        notifyDataSetChanged()
    }

    fun setReadingSpeed(speed: Long) {
        readingSpeed = speed
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(inflater.inflate(R.layout.item_readingnow_book, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bind(books[position], readingSpeed, onBookClick, true)
        holder.bindView()
    }
}
