/*
 * Feeds a list of viewed books to a RecyclerView, showing each one's cover, an audiobook badge and
 * a reading-time label, and reporting taps to a caller-supplied handler. The adapter holds the
 * list and the words-per-minute rate, and passes both to each holder on every bind. Changing
 * either through updateBooks or setWordsPerMinute redraws all rows.
 */
package com.dorbelia.library.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.shared.formatting.ReadingTimeFormatter
import com.dorbelia.shared.utils.DurationFormatter.formatDuration
import com.dorbelia.core.extensions.inflate
import app.shared.core.extensions.onClick
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ViewedBook
import com.dorbelia.library.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ViewedBooksAdaptor(
    books: List<ViewedBook>,
    private val clickHandler: (ViewedBook) -> Unit,
    private var wordsPerMinute: Long,
) : RecyclerView.Adapter<ViewedBooksAdaptor.ViewedBookHolder>() {

    var books: List<ViewedBook> = books

    /**
     * The list is replaced, not merged, and every row is rebound; nothing computes which items
     * changed.
     */
    fun updateBooks(viewedBooks: List<ViewedBook>) {
        this.books = viewedBooks
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: ViewedBookHolder, position: Int) {
        val viewedBook = books[position]
        holder.bindViewedBook(viewedBook, clickHandler, wordsPerMinute)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedBookHolder {
        val view = parent.inflate(R.layout.item_shelf_book, false)
        return ViewedBookHolder(view)
    }

    fun setWordsPerMinute(wpm: Long) {
        wordsPerMinute = wpm
        notifyDataSetChanged()
    }

    class ViewedBookHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * The default is always overwritten in bindViewedBook before computeReadingTime runs from
         * there.
         */
        private var wordsPerMinute = 200L

        fun bindViewedBook(
            viewedBook: ViewedBook,
            clickHandler: (ViewedBook) -> Unit,
            wordsPerMinute: Long
        ) {
            this.wordsPerMinute = wordsPerMinute

            val v = itemView

            val coverHeight = v.resources.getDimension(R.dimen.shelf_cover_height).toInt()
            val imageView = v.findViewById<ImageView>(R.id.bookCoverImageView)
            // The request asks for a square of coverHeight pixels per side plus a half-size
            // thumbnail.
            val thumbnailRequest = Glide.with(itemView.context)
                .load(viewedBook.coverUrl)
            thumbnailRequest.apply(
                RequestOptions().override(
                    coverHeight,
                    coverHeight
                )
            )
            thumbnailRequest.thumbnail(0.5f)
            thumbnailRequest.into(imageView)

            val audioBookImage = v.findViewById<ImageView>(R.id.audioBookImageView)
            audioBookImage.visibility =
                if (viewedBook.type == BookType.Audiobook) View.VISIBLE else View.GONE

            val readingTime = v.findViewById<TextView>(R.id.computedReadingTimeTextView)
            readingTime.text = computeReadingTime(viewedBook, v.context)

            // Set on every bind, so a recycled row reports its current book and not the one it
            // held before.
            v.onClick {
                clickHandler(viewedBook)
            }
        }

        /**
         * Audiobooks show their formatted duration, or an empty string when no duration is known.
         * Other books divide the word count by the rate using whole minutes: 450 words at 200 wpm
         * gives 2 minutes, and 150 words gives 0, which shows an empty string, as does a missing
         * word count.
         */
        fun computeReadingTime(viewedBook: ViewedBook, context: Context): String {
            return if (viewedBook.type == BookType.Audiobook) {
                val value = viewedBook.durationSeconds?.let {
                    formatDuration(it, context)
                }
                value ?: ""
            } else {
                val minutes = viewedBook.wordCount?.let { it.toLong() / wordsPerMinute } ?: 0L
                if (minutes > 0) {
                    ReadingTimeFormatter.format(context, minutes)
                } else {
                    ""
                }
            }
        }


    }
}
