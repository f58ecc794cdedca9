/*
 * Shows in-book search results as a list of excerpts, each with the first match of the query
 * coloured and, where a new section starts, a chapter header. The adapter picks each row's header
 * by comparing the row's section with the previous result's section index and title, both
 * recomputed on every bind. It then hands the result, header, click callback and query to the
 * holder. The holder colours the excerpt, shows or hides the header layout, and wires both the
 * excerpt text and the button to the callback with that row's result.
 */
package com.dorbelia.core.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.R
import com.dorbelia.core.extensions.inflate
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.SpineItem
import androidx.core.content.ContextCompat
import java.util.Locale

class BookSearchResultsAdapter(private val searchResults: List<BookSearchResult>, private val spineItems: List<SpineItem>, private val handleClick: (result: BookSearchResult) -> Unit, private val query: String, private val highlightColor: Int? = null):
    RecyclerView.Adapter<BookSearchResultsAdapter.BookSearchResultHolder>() {

    /**
     * Header state lives in the adapter and is reset from the previous row on every bind, so
     * which rows get a header does not depend on the order rows are bound.
     */
    private var lastSectionTitle: String? = null
    private var lastSectionIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookSearchResultHolder {
        return BookSearchResultHolder(parent.inflate(R.layout.item_book_search_result, false))
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    override fun onBindViewHolder(holder: BookSearchResultHolder, position: Int) {
        val searchResult = searchResults[position]
        val previousResult = if (position > 0) searchResults[position - 1] else null
        // Position 0 has no previous row, so -1 lets any section index of 0 or more pass the
        // rising check below.
        lastSectionIndex = previousResult?.sectionIndex ?: -1
        lastSectionTitle = previousResult?.let { sectionTitle(it.sectionIndex) }

        // Section indexes at or beyond spineItems.size get no header, so the spineItems lookup
        // below stays in range.
        var headerText: String? = null
        // A header is only considered when the section index rises past the previous row's.
        // Sections 0, 2, 2, 3 give section 0, then section 2, none, then section 3.
        if (searchResult.sectionIndex > lastSectionIndex && searchResult.sectionIndex < spineItems.size) {
            // Header text is the TOC label, or the section index as text when the label is empty
            // (section 4 with label "" gives "4"); a spine item without a tocItem leaves it null.
            headerText = spineItems[searchResult.sectionIndex].tocItem?.let { tocItem ->
                (
                    if (tocItem.label.isNotEmpty()) {
                        tocItem.label
                    } else {
                        searchResult.sectionIndex.toString()
                    }
                )
            }

            // Drops a header that repeats the previous row's title: with sections 1 and 2 both
            // labelled "Intro", the first section 2 row gets no header.
            if (lastSectionTitle == headerText) {
                headerText = null
            }

            if (headerText != null) {
                lastSectionTitle = headerText
            }

            holder.bindBook(searchResult, headerText, this.handleClick, this.query, this.highlightColor)
            this.lastSectionIndex = searchResult.sectionIndex

            return
        }

        // Rows whose section does not rise, such as a second result in the same section, get a
        // null title so the holder hides the header.
        holder.bindBook(searchResult, null, this.handleClick, this.query, this.highlightColor)
    }

    /**
     * Builds a title the same way as the header text in onBindViewHolder, so the duplicate check
     * compares like values; gives null when the index is out of range or the spine item has no
     * tocItem.
     */
    private fun sectionTitle(sectionIndex: Int): String? {
        return spineItems.getOrNull(sectionIndex)?.tocItem?.let { tocItem ->
            if (tocItem.label.isNotEmpty()) tocItem.label else sectionIndex.toString()
        }
    }

    class BookSearchResultHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var rootView: View = v

        fun bindBook(
            searchResult: BookSearchResult,
            title: String?,
            handleClick: (result: BookSearchResult) -> Unit,
            query: String,
            highlightColor: Int?
        ) {
            // Let's highlight the excerpt that was matched
            val locale = Locale.US
            // Both strings are lowercased with one fixed locale, so the match ignores case and
            // does not depend on the device locale.
            val lowercaseExcerpt = searchResult.excerpt.lowercase(locale)
            val lowercaseQuery = query.lowercase(locale)
            val matchedStringIndex = lowercaseExcerpt.indexOf(lowercaseQuery)

            val spannableExcerpt = SpannableString(searchResult.excerpt)
            if (matchedStringIndex > -1) {
                // Only the first occurrence is coloured, with the accent colour, for query.length
                // characters from the match: excerpt "The Whale" and query "whale" colour
                // characters 4 up to 9.
                spannableExcerpt.setSpan(ForegroundColorSpan(ContextCompat.getColor(rootView.context, R.color.accent)), matchedStringIndex, matchedStringIndex + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Display and Set chapter label
            if (title != null) {
                val chapterHeaderLayout = rootView.findViewById<LinearLayout>(R.id.bookSearchResultsTitleLayout)
                chapterHeaderLayout.visibility = View.VISIBLE

                val chapterHeaderTv = rootView.findViewById<TextView>(R.id.bookSearchResultTitleText)
                chapterHeaderTv.text = title
            } else {
                // Holders are recycled, so the header is hidden explicitly; otherwise a row
                // without a header could keep one from an earlier row.
                val chapterHeaderLayout = rootView.findViewById<LinearLayout>(R.id.bookSearchResultsTitleLayout)
                chapterHeaderLayout.visibility = View.GONE
            }

            // Set view with excerpt
            val excerptTv = rootView.findViewById<TextView>(R.id.bookSearchResultText)
            excerptTv.setText(spannableExcerpt, TextView.BufferType.SPANNABLE)

            // Set click handlers
            val textView = rootView.findViewById<TextView>(R.id.bookSearchResultText)
            // Listeners are set again on each bind so a recycled holder reports its current
            // result, not an earlier one.
            textView.onClick {
                handleClick(searchResult)
            }

            val imageView = rootView.findViewById<ImageButton>(R.id.bookSearchResultBtn)
            imageView.onClick {
                handleClick(searchResult)
            }
        }
    }
}
