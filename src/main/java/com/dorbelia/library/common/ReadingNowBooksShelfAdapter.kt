/*
 * Shows a shelf of loaned books in a RecyclerView, one card per loan, with its cover, reading or
 * listening progress, time left to finish and loan time left. onBindViewHolder matches each loan
 * to a bookmark or audio bookmark by ISBN and only stores them in the holder through setData. bind
 * fills the views from that stored data, and the adapter calls it when the holder is attached to
 * the window. The loan, bookmark and audio bookmark lists are replaced through setters that notify
 * a full data change. The words-per-minute rate for ebook estimates is read when bind runs.
 */
package com.dorbelia.library.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Bookmark
import com.dorbelia.library.R
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.LoanCheckout

import com.dorbelia.common.ui.CardViewHelper
import app.shared.ui.loans.LoanHelpers
import app.shared.ui.utils.TimeHelpers

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Both click handlers receive the loan of the tapped card. The actions handler defaults to doing
 * nothing, and the book handler also gets the matched ebook bookmark, which is null when none
 * matched.
 */
class ReadingNowBooksShelfAdapter(
    private val context: Context,
    private val bookClickHandler: (loan: LoanCheckout, bookmark: Bookmark?) -> Unit,
    private val loanActionsClickHandler: (loan: LoanCheckout, view: View) -> Unit = { _, _ -> },
    private var loans: List<LoanCheckout> = emptyList(),
    private var bookmarks: List<Bookmark> = emptyList(),
    private var audioBookmarks: List<AudioBookmark> = emptyList(),
    private var wordsPerMinute: Long = 200,
    private val hideActionsButton: Boolean = false
) : RecyclerView.Adapter<ReadingNowBooksShelfAdapter.BookViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Holds the data last given by setData so that bind can fill the card later; bind does nothing
    // while loan is null.
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var loan: LoanCheckout? = null
        private var bookmark: Bookmark? = null
        private var audioBookmark: AudioBookmark? = null
        private var hideActionsButton = false

        fun bind() {
            loan?.let { loan ->
                val isAudiobook = loan.type == BookType.Audiobook
                // Setup cover image view with Glide.
                val resources = itemView.resources
                // The cover height is used for both sides of the Glide override, so covers are
                // decoded into a square box of that size.
                val height = resources.getDimension(R.dimen.shelf_cover_height)
                Glide.with(itemView.context)
                    .load(loan.coverUrl)
                    // Scale the image down to the cover's known dimensions so it doesn't consume extra memory.
                    .apply(RequestOptions().override(height.toInt(), height.toInt()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(1f)
                    .into(itemView.findViewById<ImageView>(R.id.readingNowBookCover))
                // Reservations are dimmed to 40% opacity. The else branch restores full opacity
                // because a recycled holder may have been dimmed for an earlier loan.
                if (loan.isReservation) {
                    itemView.findViewById<ImageView>(R.id.readingNowBookCover).alpha = 0.4f
                    itemView.findViewById<ImageView>(R.id.audioBookImageView).alpha = 0.4f
                    itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).alpha = 0.4f
                } else {
                    itemView.findViewById<ImageView>(R.id.readingNowBookCover).alpha = 1f
                    itemView.findViewById<ImageView>(R.id.audioBookImageView).alpha = 1f
                    itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).alpha = 1f
                }
                itemView.findViewById<ImageView>(R.id.audioBookImageView).visibility =
                    if (isAudiobook) View.VISIBLE else View.GONE
                // The progress is cleared and the time text is shown before the branches, so a
                // reused card keeps no old values when a branch sets nothing.
                itemView.findViewById<ProgressBar>(R.id.readingNowProgressView).progress = 0
                itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).visibility = View.VISIBLE
                if (isAudiobook) {
                    if (loan.durationSeconds != null) {
                        // Progress is a fraction scaled by 100 for the bar. With progress 0.25 and
                        // durationSeconds 3600, the bar shows 25 and the remaining time is 3600 *
                        // 0.75 = 2700 seconds.
                        if (audioBookmark != null) {
                            // Show a progress bar for the current audiobook.
                            itemView.findViewById<ProgressBar>(R.id.readingNowProgressView).progress =
                                (audioBookmark!!.progress * 100).toInt()
                            // The remaining duration in seconds.
                            val timeRemaining = loan.durationSeconds!! * (1 - audioBookmark!!.progress)
                            itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).text =
                                TimeHelpers.secondsToHoursMinutesString(
                                    timeRemaining, itemView.context
                                )
                        } else {
                            // Display the total audiobook duration.
                            itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).text =
                                TimeHelpers.secondsToHoursMinutesString(
                                    loan.durationSeconds!!, itemView.context
                                )
                        }
                    }
                    // Without a duration, the text is hidden and the progress bar stays empty.
                    itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).visibility =
                        if (loan.durationSeconds != null) View.VISIBLE else View.GONE
                } else {
                    if (bookmark != null) {
                        // Show a progress bar for the current position in the ebook.
                        val progressBar = itemView.findViewById<ProgressBar>(R.id.readingNowProgressView)
                        progressBar.progress = (bookmark!!.progress * 100).toInt()
                        // Display the estimated time remaining.
                        val textView = itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView)
                        // Words left are truncated to a Long and divided by the rate with integer
                        // division. For 60000 words at progress 0.5, 30000 words are left, and at
                        // 200 words per minute the value passed to readingTimeString is 150.
                        val wordsLeft = loan.wordCount * (1 - bookmark!!.progress)
                        val secondsLeft = wordsLeft.toLong() / wordsPerMinute
                        textView.text = LoanHelpers.readingTimeString(
                            itemView.context, secondsLeft
                        )
                    } else {
                        // Display the time needed to read the entire book.
                        itemView.findViewById<TextView>(R.id.remainingReadingTimeTextView).text =
                            LoanHelpers.readingTimeString(
                                itemView.context, loan.wordCount / wordsPerMinute
                            )
                    }
                }
                // LoanHelpers supplies the share of the loan elapsed and the days left, shown for
                // audiobooks and ebooks alike.
                itemView.findViewById<LoanProgressView>(R.id.bookshelfLoanProgressView).percent =
                    LoanHelpers.loanPercentElapsed(loan)
                itemView.findViewById<TextView>(R.id.remainingLoanTimeTextView).text =
                    LoanHelpers.loanDaysLeft(loan).toString()
                // Listeners are set again on every bind and capture the loan and bookmark current
                // at that time.
                CardViewHelper.setClickListener(itemView) { bookClickHandler(loan, bookmark) }
                val actionsButton = itemView.findViewById<ImageButton>(R.id.openLoansActionsBtn)
                CardViewHelper.setClickListener(actionsButton) { view ->
                    loanActionsClickHandler(loan, view)
                }
                // The flag comes from the adapter through setData.
                if (hideActionsButton) {
                    actionsButton.visibility = View.GONE
                }
            }
        }

        fun setData(
            loan: LoanCheckout?, bookmark: Bookmark?,
            audioBookmark: AudioBookmark?, hideActionsButton: Boolean
        ) {
            this.loan = loan
            this.bookmark = bookmark
            this.audioBookmark = audioBookmark
            this.hideActionsButton = hideActionsButton
        }

    }

    // Only the first bookmark and the first audio bookmark whose ISBN equals the loan's are used.
    // A loan with no match gets null and shows the time for the whole book. The views are not
    // touched here; the data is only stored for bind.
    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val loan = loans[position]
        val bookmark = bookmarks.firstOrNull { it.isbn == loan.isbn }
        val audioBookmark = audioBookmarks.firstOrNull { it.isbn == loan.isbn }
        holder.setData(loan, bookmark, audioBookmark, hideActionsButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val view = inflater.inflate(R.layout.item_readingnow_book, parent, false)
        return BookViewHolder(view)
    }

    // bind runs before the superclass call and fills the card from what setData stored during
    // onBindViewHolder, which RecyclerView calls before attaching the view.
    override fun onViewAttachedToWindow(holder: BookViewHolder) {
        holder.bind()
        super.onViewAttachedToWindow(holder)
    }

    // Each list setter swaps in the whole list and notifies a full change, so onBindViewHolder
    // recomputes every row's bookmark match.
    fun setAudioBookmarks(audioBookmarks: List<AudioBookmark>) {
        this.audioBookmarks = audioBookmarks
        notifyDataSetChanged()
    }

    fun setBookmarks(bookmarks: List<Bookmark>) {
        this.bookmarks = bookmarks
        notifyDataSetChanged()
    }

    fun setLoans(loans: List<LoanCheckout>) {
        this.loans = loans
        notifyDataSetChanged()
    }

    // Zero or negative rates are ignored, which keeps the divisions in bind from dividing by zero.
    // No change is notified, so the new rate only appears as cards are next attached.
    fun setWordsPerMinute(wpm: Long) {
        if (wpm > 0) {
            this.wordsPerMinute = wpm
        }
    }

    override fun getItemCount() = loans.size

}
