/*
 * Holds one shelf book's row. bind stores the book, reading speed, click callback and
 * availability, and bindView, called afterwards, pushes that state into the row's views. The cover
 * loads at a square size, and the time label shows either an audiobook's duration or a reading
 * time worked out from word count and speed.
 */
package com.dorbelia.library.bookShelf

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.core.models.BookType
import com.dorbelia.library.R
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.shared.formatting.ReadingTimeFormatter
import com.dorbelia.shared.utils.DurationFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var book: ShelfBook? = null
        private set
    private var clickHandler: ((String) -> Unit)? = null
    private var readingSpeed: Long = 200L
    private var available = true

    fun bind(book: ShelfBook?, speed: Long, clickHandler: (String) -> Unit, available: Boolean) {
        this.book = book
        this.readingSpeed = speed
        this.clickHandler = clickHandler
        this.available = available
    }

    fun bindView() {
        book?.let {
            // Unavailable books stay visible but are faded to 30% opacity.
            itemView.alpha = if (available) 1f else 0.3f

            val coverHeight = itemView.resources.getDimension(R.dimen.shelf_cover_height).toInt()
            Glide.with(itemView.context).load(it.coverUrl).apply(RequestOptions().override(coverHeight, coverHeight))
                    .thumbnail(1.0f).into(itemView.findViewById<ImageView>(R.id.coverImageView))

            itemView.findViewById<TextView>(R.id.computedReadingTimeTextView).text = readingTimeText(it, itemView.context)
            itemView.findViewById<ImageView>(R.id.audioBookImageView).visibility = if (it.type == BookType.Audiobook) {
                View.VISIBLE
            }
            else {
                View.GONE
            }
        }

        // The listener is set outside the null check and reads book only when tapped, so it sends
        // the isbn of the latest bound book, and a tap with no book does nothing.
        CardViewHelper.setClickListener(itemView) {
            book?.let {
                clickHandler?.invoke(it.isbn)
            }
        }
    }

    /**
     * Audiobooks use their duration in seconds; every other type divides the word count by the
     * reading speed, so 60,000 words at speed 200 passes 300 to the formatter.
     */
    fun readingTimeText(book: ShelfBook, context: Context) = when (book.type) {
        BookType.Audiobook -> DurationFormatter.formatDuration(book.durationSeconds, context)
        else -> ReadingTimeFormatter.formatReadingTime(context, book.wordCount / readingSpeed)
    }
}
