/*
 * Shows recently opened books as a RecyclerView shelf, each with a cover fetched from a URL built
 * from its isbn, a reading-progress percentage and bar, and a remove button. The list of books and
 * the isbn-keyed bookmark map are held by reference and replaced through their setters, each of
 * which refreshes the whole shelf. onBindViewHolder looks up the book's bookmark and stores it
 * with the book and open handler in the holder, and bind draws everything once the holder is
 * attached. Both handlers may be null, in which case the matching tap does nothing.
 */
package com.dorbelia.library.myBooks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.library.R

import com.dorbelia.core.extensions.setClickListener
import app.shared.core.covers.CoverUrlBuilder
import app.shared.ui.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * openedBooks and bookmarks are vars because the setters swap in new objects.
 */
class OpenedBooksShelfAdapter(
    context: Context,
    private val openBookHandler: ((OpenedBook) -> Unit)?,
    private val removeOpenedBookHandler: ((OpenedBook) -> Unit)?,
    private var openedBooks: List<OpenedBook>,
    private var bookmarks: Map<String, Bookmark?>,
    private val coverUtil: CoverUrlBuilder,
) : RecyclerView.Adapter<OpenedBooksShelfAdapter.OpenedBookViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenedBookViewHolder =
        OpenedBookViewHolder(inflater.inflate(R.layout.item_opened_book, parent, false))

    // The item is only stored on bind; its views are filled in once attached.
    override fun onViewAttachedToWindow(holder: OpenedBookViewHolder) {
        holder.bind()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * The map is kept as given, not copied.
     */
    fun setBookmarks(bookmarks: Map<String, Bookmark?>) {
        this.bookmarks = bookmarks
        this.notifyDataSetChanged()
    }

    fun setOpenedBooks(openedBooks: List<OpenedBook>) {
        this.openedBooks = openedBooks
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = openedBooks.count()

    /**
     * A book with no entry, or a null entry, in bookmarks gets a null bookmark here and shows 0%
     * when drawn.
     */
    override fun onBindViewHolder(holder: OpenedBookViewHolder, position: Int) {
        val openedBook = openedBooks[position]
        holder.setItem(
            openedBook = openedBook,
            bookmark = bookmarks[openedBook.isbn],
            clickHandler = openBookHandler
        )
    }

    inner class OpenedBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var openedBook: OpenedBook? = null
        private var clickHandler: ((OpenedBook) -> Unit)? = null

        private var bookmark: Bookmark? = null

        fun setItem(
            openedBook: OpenedBook, bookmark: Bookmark?, clickHandler: ((OpenedBook) -> Unit)?
        ) {
            this.openedBook = openedBook
            this.bookmark = bookmark
            this.clickHandler = clickHandler
        }

        fun bind() {
            this.itemView.apply {
                // Unlike the other shelves only the book must be set; a null clickHandler still
                // binds and the tap is ignored.
                openedBook?.also { openedBook ->
                    val cornerSize = resources.getDimension(R.dimen.shelf_cover_height).toInt()
                    Glide.with(context)
                        .load(coverUtil.buildUrl(openedBook.isbn))
                        .apply {
                            apply(RequestOptions().override(cornerSize, cornerSize))
                            thumbnail(0.5F)
                        }.into(findViewById<ImageView>(ViewIds.openedBookCoverImageView))

                    setClickListener {
                        clickHandler?.invoke(openedBook)
                    }
                    findViewById<ImageButton>(ViewIds.openedBookRemoveBtn).apply {
                        setClickListener {
                            removeOpenedBookHandler?.invoke(openedBook)
                        }
                    }

                    // The bookmark's progress is scaled by 100 and cut to an Int, so 0.42 becomes
                    // 42, shown as "42%" and set on the bar.
                    val progress = bookmark?.let {
                        (it.progress * 100).toInt()
                    } ?: 0

                    findViewById<TextView>(ViewIds.openedBookProgressText).apply {
                        text = "$progress%"
                    }
                    findViewById<ProgressBar>(ViewIds.openedBookProgressView).apply {
                        setProgress(progress)
                    }
                }
            }
        }
    }
}
