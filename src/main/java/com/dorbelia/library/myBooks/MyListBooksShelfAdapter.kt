/*
 * Shows the user's saved list as a RecyclerView shelf of cover tiles, each with an estimated
 * reading time or audio duration, an audiobook badge and a remove button. The adapter owns a
 * copied list that setMyListBooks replaces as a whole. onBindViewHolder only hands the holder its
 * book, the current reading speed and the open handler, and the views are filled when the holder
 * is attached. Tapping a tile passes the book's isbn to showElriDexForIsbn, while the remove
 * button hands the whole book to removeMyListBookHandler.
 */
package com.dorbelia.library.myBooks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.models.BookType
import com.dorbelia.library.R
import com.dorbelia.library.models.MyListBook

import com.dorbelia.core.extensions.setClickListener
import app.shared.ui.ViewIds
import com.dorbelia.shared.formatting.ReadingTimeFormatter
import com.dorbelia.shared.utils.DurationFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MyListBooksShelfAdapter(
    context: Context,
    private val showElriDexForIsbn: (isbn: String) -> Unit,
    private val removeMyListBookHandler: (MyListBook) -> Unit,
    private val inflater: LayoutInflater = LayoutInflater.from(context),
    private val myListBooksList: ArrayList<MyListBook> = ArrayList(),
    private var readingSpeed: Long = 200,
) : RecyclerView.Adapter<MyListBooksShelfAdapter.MyListBookViewHolder>() {
    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again; the full-refresh notify redraws every visible row.
     */
    fun setMyListBooks(myListBooks: List<MyListBook>) {
        this.myListBooksList.clear()
        this.myListBooksList.addAll(myListBooks)
        this.notifyDataSetChanged()
    }

    /**
     * Values of zero or below are ignored, which keeps the divisor in formatReadingTime positive;
     * a new speed reaches a row the next time it is bound.
     */
    fun setReadingSpeed(readingSpeed: Long) {
        if (readingSpeed > 0) {
            this.readingSpeed = readingSpeed
        }
    }

    override fun getItemCount(): Int = myListBooksList.size

    override fun onBindViewHolder(holder: MyListBookViewHolder, position: Int) =
        holder.setItem(
            myListBooksList[position],
            readingSpeed,
            showElriDexForIsbn
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListBookViewHolder =
        MyListBookViewHolder(inflater.inflate(R.layout.item_mylist_book, parent, false))

    // The item is only stored on bind; its views are filled in once attached.
    override fun onViewAttachedToWindow(holder: MyListBookViewHolder) {
        holder.bind()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Inner so that bind can reach the adapter's removeMyListBookHandler.
     */
    inner class MyListBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var myListBook: MyListBook? = null
        /**
         * Overwritten by setItem with the adapter's speed; the 200 only matters before the first
         * bind.
         */
        private var readingSpeed: Long = 200
        private var clickHandler:((isbn: String) -> Unit)? = null

        fun setItem(myListBook: MyListBook, readingSpeed: Long, clickHandler: (isbn: String) -> Unit) {
            this.myListBook = myListBook
            this.readingSpeed = readingSpeed
            this.clickHandler = clickHandler
        }

        fun bind() {
            this.itemView.apply {
                // Nothing is drawn until setItem has stored both the book and the handler.
                myListBook?.also { myListBook ->
                    clickHandler?.also { clickHandler ->
                        findViewById<TextView>(ViewIds.computedReadingTimeTextView).apply {
                            text = formatReadingTime(myListBook, context)
                        }
                        findViewById<ImageView>(ViewIds.audioBookImageView).apply {
                            visibility = if (myListBook.type == BookType.Audiobook) View.VISIBLE else View.GONE
                        }
                        // The same dimension is used for width and height, so Glide is asked for a
                        // square image; thumbnail(0.5F) shows a half-size load first.
                        val cornerSize = resources.getDimension(R.dimen.shelf_cover_height).toInt()
                        Glide.with(context)
                            .load(myListBook.coverUrl)
                            .apply {
                                apply(RequestOptions().override(cornerSize, cornerSize))
                                thumbnail(0.5F)
                            }.into(findViewById<ImageView>(ViewIds.myListCoverImageView))
                        // Listeners are reassigned on every attach so a recycled row never opens
                        // or removes the book it showed earlier.
                        setClickListener {
                            clickHandler(myListBook.isbn)
                        }
                        findViewById<ImageButton>(ViewIds.myListRemoveBtn).apply {
                            setClickListener {
                                removeMyListBookHandler(myListBook)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Audiobooks show their duration; other books pass word count divided by reading speed, so
         * 1000 words at the default 200 gives 5 to the formatter.
         */
        private fun formatReadingTime(book: MyListBook, context: Context): String =
            if (book.type == BookType.Audiobook) {
                DurationFormatter.formatDuration(book.durationSeconds, context)
            } else {
                ReadingTimeFormatter.format(context, book.wordCount / readingSpeed)
            }
    }
}
