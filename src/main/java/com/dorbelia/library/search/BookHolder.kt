/*
 * Binds one search result Book to a RecyclerView row. It sets the title, authors, year, type,
 * reading or listening time, and cover. A null book hides the book layout, which leaves only the
 * progress indicator as a loading placeholder. The holder keeps a words-per-minute rate from its
 * constructor and uses it to estimate reading time for books that are not audiobooks.
 */
package com.dorbelia.library.search

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.bumptech.glide.Glide
import org.joda.time.DateTimeFieldType
import shared.common.app.ViewIds
import com.dorbelia.shared.formatting.ReadingTimeFormatter
import com.dorbelia.shared.utils.DurationFormatter
import app.shared.core.extensions.setOnClick

class BookHolder(val rootView: View, private val wordsPerMinute: Long) : RecyclerView.ViewHolder(rootView) {
    fun bindBook(
        book: Book?,
        coverUrl: String,
        handleClick: (Book) -> Unit,
        showIsFetching: Boolean,
        isAvailable: Boolean
    ) {
        // A null book hides the whole book layout but still reaches the progress update at the
        // end.
        rootView.findViewById<View>(ViewIds.searchResultBookLayout).visibility =
            if (book == null) View.GONE else View.VISIBLE
        if (book != null) {
            // Unavailable books are shown at half opacity but stay clickable.
            rootView.findViewById<View>(ViewIds.searchResultBookLayout).alpha =
                if (isAvailable) 1f else 0.5f
            // The views looked up with nullable types may be absent from some layouts, so safe
            // calls skip them.
            rootView.findViewById<ProgressBar?>(ViewIds.searchResultBookProgress)?.visibility =
                View.GONE
            rootView.findViewById<TextView>(ViewIds.searchResultBookAuthorText).text = book.author.joinToString(",")
            rootView.findViewById<View>(ViewIds.searchResultBookLayout).setOnClick {
                handleClick(book)
            }
            (rootView.findViewById<TextView?>(ViewIds.searchResultBookPublishDate))?.text =
                book.publishDate?.get(DateTimeFieldType.year())?.toString() ?: ""
            (rootView.findViewById<TextView?>(ViewIds.searchResultBookReadingTime))?.text = formatReadingTime(book, rootView.context, wordsPerMinute)
            rootView.findViewById<TextView>(ViewIds.searchResultBookTitleText).text = book.title
            (rootView.findViewById<TextView?>(ViewIds.searchResultBookTypeText))?.text =
                book.type.toString().lowercase().capitalize()
            (rootView.findViewById<ImageView?>(ViewIds.searchResultBookAudioIcon))?.visibility =
                if (book.type == BookType.Audiobook) View.VISIBLE else View.GONE

            Glide.with(rootView.context)
                .load(coverUrl)
                .thumbnail(0.5f)
                .into(rootView.findViewById<ImageView>(
                    ViewIds.searchResultBookCover
                ))
        }

        // Runs after the book branch, so showIsFetching always decides the final progress
        // visibility, including the GONE set above.
        rootView.findViewById<ProgressBar?>(ViewIds.searchResultBookProgress)?.visibility =
            if (showIsFetching) View.VISIBLE else View.GONE
    }

    fun formatReadingTime(book: Book, context: Context, wordsPerMinute: Long): String {
        // Audiobooks show their durationSeconds. Other books divide the word count by the rate
        // using Long division, which truncates: 1000 words at 300 per minute gives 3.
        return if (book.type == BookType.Audiobook) DurationFormatter.formatDuration(book.durationSeconds, context)
        else ReadingTimeFormatter.format(context, book.wordCount / wordsPerMinute)
    }
}
