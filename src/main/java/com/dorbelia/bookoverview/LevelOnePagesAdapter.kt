/*
 * Lays a book out as a strip of pageCount page cells for a RecyclerView and tracks which cell ends
 * each section. The constructor works in a fixed order: it first fills the page counts and hrefs,
 * then builds the page-to-section table, and only then places the bookmark and the highlights,
 * because both read that table. Binding marks pages up to the current page as read, labels
 * section-end pages with their table-of-contents entry and shows a highlight counter. Taps go
 * through selectPage to onPageClick, or straight to onHighlightClick.
 */
package com.dorbelia.bookoverview

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.extensions.colorName
import com.dorbelia.core.extensions.inflate
import app.shared.core.extensions.setOnClick
import com.dorbelia.core.models.BookSection
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.SpineItem

/**
 * wordsPerPage is read only when there are five or more sections; in the other case spineItems set
 * the page split, and they always supply the chapter labels.
 */
class LevelOnePagesAdapter(
        private val context: Context,
        private val sections: List<BookSection>,
        private val pageCount: Int,
        private var bookmark: Bookmark?,
        private val spineItems: List<SpineItem>,
        private val wordsPerPage: Int,
        private var highlights: List<Highlight>,
        private val onPageClick: (startIndex: Int?, pageInSection: Int, cfi: String?) -> Unit,
        private val onHighlightClick: (pos: List<Highlight>) -> Unit,
        private val onCurrentPageChange: (newCurrentPage: Int) -> Unit
) : RecyclerView.Adapter<LevelOnePagesAdapter.PageViewHolder>() {

    /**
     * Looks up the cell's views once, so binding doesn't search the layout again.
     */
    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageImage: ImageView = itemView.findViewById(R.id.overview_page)
        val pageReadImage: ImageView = itemView.findViewById(R.id.overview_page_read)
        val startBalloon: ImageView = itemView.findViewById(R.id.overview_start_balloon)
        val startBalloonText: TextView = itemView.findViewById(R.id.start_balloon_text)
        val currentPositionIndicator: View = itemView.findViewById(R.id.current_position_indicator)
        val chapterIndicator: View = itemView.findViewById(R.id.chapter_indicator)
        val chapterText: TextView = itemView.findViewById(R.id.chapter_text)
        val highlightButton: Button = itemView.findViewById(R.id.highlight_btn)
    }

    /**
     * Page count for each section index, filled once in init.
     */
    private val pagesPerSection: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Keyed by 0-based page position; the value is the section index only on the last page of a
     * section and null on every other page.
     */
    private val pageToSection: MutableMap<Int, Int?> = mutableMapOf()
    /**
     * Derived from the bookmark; every page at or below it is drawn as read.
     */
    private var currentPage = 0
    private val sectionHrefs: MutableMap<Int, String> = mutableMapOf()
    /**
     * Highlights grouped by page position; setHighlights rebuilds this map from scratch.
     */
    private val highlightsByPage: MutableMap<Int, MutableList<Highlight>> = mutableMapOf()
    /**
     * Maps the name that colorName gives each highlight color back to its resource id, so a
     * Highlight's color string can become a tint.
     */
    private val highlightColors: Map<String, Int> = mapOf(
            colorName(R.color.highlight_first, context) to R.color.highlight_first,
            colorName(R.color.highlight_second, context) to R.color.highlight_second,
            colorName(R.color.highlight_third, context) to R.color.highlight_third
    )

    /**
     * A page with highlights opens at its first highlight's cfi; any other page is placed relative
     * to the nearest section-end marker at or before it.
     */
    fun selectPage(pos: Int) {

        val pageHighlights: List<Highlight>? = highlightsByPage[pos]
        if (pageHighlights != null && pageHighlights.isNotEmpty()) {
            onPageClick(
                    null,
                    0,
                    pageHighlights.first().cfi
            )
            return
        }

        var itemPos: Int?
        var startPage = 0
        var pageInSection = 0

        // determine the nearest start position
        for (i in pos downTo 1) {
            // Walks back from pos to the first page that carries a section index, and never checks
            // page 0. Example: sections of 3, 3 and 4 pages mark pages 2, 5 and 9, so pos 7 stops
            // at 5 with pageInSection 2.
            itemPos = pageToSection[i]
            if (itemPos != null) {
                startPage = i
                pageInSection = pos - i
                break
            }
        }

        // if we didn't find one, just use that of the first section
        onPageClick(
                pageToSection[startPage] ?: 0,
                pageInSection,
                null
        )
    }

    init {
        // With fewer than five sections, pageCount is split evenly over the spine items instead of
        // by word counts.
        if (sections.size < 5) {
            var eps = pageCount / spineItems.size
            var missing = pageCount - (eps * spineItems.size)
            for (i in spineItems.indices) {
                // Extra pages go one each to items from index 2 on. Example: 10 pages over 3 items
                // gives eps 3 and missing 1, so the counts are 3, 3 and 4.
                val pages = if (i > 1 && missing > 0) {
                    missing -= 1
                    eps + 1
                } else {
                    eps
                }
                pagesPerSection[i] = pages
                sectionHrefs[i] = spineItems[i].href
            }
            // Any remainder still left over goes to the last item.
            if (missing > 0) {
                // With 11 pages over 2 items there is no index 2, so the last item takes the
                // leftover page, giving 5 and 6.
                pagesPerSection[spineItems.lastIndex] = (pagesPerSection[spineItems.lastIndex] ?: 0) + missing
            }
        } else {
            for (j in sections.indices) {
                val section = sections[j]
                // Example: 1000 words at 300 per page gives 3 pages; a section that rounds down to
                // 0 still gets 1 page, so it has a cell to end on.
                val pages = if (wordsPerPage > 0) {
                    section.wordCount / wordsPerPage
                } else {
                    1
                }
                pagesPerSection[j] = if (pages == 0) {
                    1
                } else {
                    pages
                }
                sectionHrefs[j] = section.filename
            }
        }
        // sectionStart is the running offset of the current section. With counts 3, 3 and 4, pages
        // 2, 5 and 9 get sections 0, 1 and 2.
        var sectionStart = 0
        var sectionIdx = 0
        for (idx in 1..pageCount) {
            // Once the section index passes the known counts, the remaining pages get no entry,
            // which reads back as null, the same as a page that ends no section.
            val pages = pagesPerSection[sectionIdx] ?: continue
            if (idx == sectionStart + pages) {
                pageToSection[idx - 1] = sectionIdx
                sectionIdx++
                sectionStart += pages
            } else {
                pageToSection[idx - 1] = null
            }
        }

        // Must run after pageToSection is built, because both calls look pages up in it.
        updateBookmark()
        setHighlights(highlights)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = parent.inflate(R.layout.overview_page_item)
        return PageViewHolder(view)
    }

    /**
     * Each page whose entry equals a highlight's sectionIndex is used as a base, and the highlight
     * goes on base + pageInSection - 1. For a section ending at page 9, pageInSection 2 puts it on
     * page 10.
     */
    fun setHighlights(newHighlights: List<Highlight>) {
        highlights = newHighlights
        highlightsByPage.clear()

        newHighlights.forEach { h ->
            for ((pos, sec) in pageToSection) {
                if (h.location != null && sec == h.location?.sectionIndex) {
                    val newPage = pos + h.location!!.pageInSection - 1
                    if (highlightsByPage.containsKey(newPage)) {
                        highlightsByPage[newPage]?.add(h)
                    } else {
                        highlightsByPage[newPage] = mutableListOf(h)
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * An argument is used for this call only; the stored bookmark field is read only when none is
     * given.
     */
    fun updateBookmark(newBookmark: Bookmark? = null) {
        val currentBookmark = newBookmark ?: bookmark
        if (currentBookmark != null) {
            // Takes the last page marked with the bookmark's section and adds the fraction read.
            // Example: base 9, 4 pages and progress 0.5 give page 11.
            val sectionPage = pageToSection.filter {
                currentBookmark.sectionIndex == it.value
            }.keys.last()
            pagesPerSection[currentBookmark.sectionIndex]?.let { pages ->
                currentPage = sectionPage + (pages * currentBookmark.progressInSection).toInt()
            }
        }

        notifyDataSetChanged()
        // Reports the page even with no bookmark, in which case currentPage keeps its earlier
        // value.
        onCurrentPageChange(currentPage)
    }

    override fun getItemCount() = pageCount

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Every view is reset first, because cells are reused for other positions.
        holder.pageImage.visibility = View.VISIBLE
        holder.pageReadImage.visibility = View.INVISIBLE

        if (position <= currentPage) {
            holder.pageImage.visibility = View.INVISIBLE
            holder.pageReadImage.visibility = View.VISIBLE
        }

        holder.currentPositionIndicator.visibility = if (position == currentPage) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.startBalloonText.visibility = View.GONE
        holder.startBalloon.visibility = View.GONE
        holder.chapterIndicator.visibility = View.GONE
        holder.chapterText.visibility = View.GONE

        // Chapter labels are considered only on section-end pages.
        pageToSection[position]?.let { secIdx ->
            val spineItem = spineItems.find {
                sectionHrefs[secIdx] == it.href
            }
            // Prefers a spine item whose href equals the section's href, and falls back to the
            // first one whose href contains it.
            val tocItem = spineItem?.tocItem
                    ?: spineItems.firstOrNull {
                        sectionHrefs[secIdx]?.let { sf ->
                            it.href.contains(sf)
                        } ?: false
                    }?.tocItem

            if (tocItem != null) {
                // The label shows only when the TOC entry points at exactly this section's href.
                // An empty label stays INVISIBLE, so it still takes up its space.
                if (tocItem.href == sectionHrefs[secIdx]) {
                    holder.chapterText.text = tocItem.label
                    holder.chapterIndicator.visibility = if (tocItem.label.isEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    holder.chapterText.visibility = if (tocItem.label.isEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }

        if (highlightsByPage.containsKey(position)) {
            highlightsByPage[position]?.let { pageHighlights ->
                pageHighlights.forEach {
                    "HL pos for page " + position + " in section " + it.location?.sectionIndex + " cfi " + it.cfi
                }

                // Shows how many highlights the page has, tinted with the first highlight's color
                // when that name is in highlightColors.
                holder.highlightButton.text = highlightsByPage[position]?.size.toString()

                highlightColors[pageHighlights.first().color]?.let { colorId ->
                    holder.highlightButton.background.setColorFilter(
                            ContextCompat.getColor(context, colorId),
                            PorterDuff.Mode.SRC_ATOP)
                }

                holder.highlightButton.visibility = View.VISIBLE
                holder.highlightButton.setOnClick {
                    // Passes the page's whole list, not only the first highlight.
                    onHighlightClick(pageHighlights)
                }
            }
        } else {
            holder.highlightButton.visibility = View.GONE
        }

        // Both images call selectPage, so read and unread pages respond to taps the same way.
        holder.pageImage.setOnClick { selectPage(position) }
        holder.pageReadImage.setOnClick { selectPage(position) }
    }
}
