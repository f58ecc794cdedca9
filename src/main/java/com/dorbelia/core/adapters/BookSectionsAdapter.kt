/*
 * Lists a book's table of contents and marks the entry whose href matches the current section.
 * Binding only copies each TocItem's label and href, the click callback and the current href into
 * the holder's fields. The views are filled from those fields in bindView, which the adapter calls
 * when the holder is attached to the window. A tap on the row or on its button passes the entry's
 * href to the callback.
 */
package com.dorbelia.core.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.R
import com.dorbelia.core.extensions.inflate
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.TocItem
import androidx.core.content.ContextCompat

class BookSectionsAdapter(private val tocItems: List<TocItem>, private val onClickHandler: (sectionId: String) -> Unit, private val currentSectionHref: String?) :
    RecyclerView.Adapter<BookSectionsAdapter.BookChapterViewHolder>() {
    private val className = BookSectionsAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookChapterViewHolder {
        return BookChapterViewHolder(parent.inflate(R.layout.item_book_section, false))
    }

    override fun getItemCount(): Int {
        return tocItems.size
    }

    override fun onBindViewHolder(holder: BookChapterViewHolder, position: Int) {
        // A null current href becomes "", so no entry is marked unless its own href is empty.
        holder.bindSection(tocItems[position], this.onClickHandler, this.currentSectionHref ?: "")
    }

    /**
     * bindView is called here, before super.onViewAttachedToWindow, so views are refreshed from the fields stored by
     * bindSection.
     */
    override fun onViewAttachedToWindow(holder: BookChapterViewHolder) {
        // bindView reads the stored fields, so what is shown at attach time follows the latest
        // bindSection call for this holder.
        holder.bindView()
        super.onViewAttachedToWindow(holder)
    }

    class BookChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var title = ""
        private var href = ""
        private var clickHandler: ((sectionId: String) -> Unit)? = null
        private var currentSectionHref: String = ""

        // Handle changing view color when current view is being displayed
        fun bindView() {
            val textView = itemView.findViewById<TextView>(R.id.itemBookSectionTitleTextview)
            textView.text = title

            // Clicks go through clickHandler, which stays null until bindSection runs, so a tap
            // before that does nothing.
            itemView.onClick {
                clickHandler?.invoke(href)
            }

            val imageView = itemView.findViewById<ImageButton>(R.id.itemBookSectionBtn)
            imageView.onClick {
                clickHandler?.invoke(href)
            }

            // Both branches set background, text and icon colours, so a recycled holder never
            // keeps an earlier entry's highlight: the current entry gets an accent background with
            // background-coloured text and icon, others get background, text and accent.
            if (href == currentSectionHref) {
                itemView.findViewById<RelativeLayout>(R.id.itemBookSectionLayout).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
                itemView.findViewById<TextView>(R.id.itemBookSectionTitleTextview).setTextColor(ContextCompat.getColor(itemView.context, R.color.background))
                itemView.findViewById<ImageButton>(R.id.itemBookSectionBtn).setColorFilter(ContextCompat.getColor(itemView.context, R.color.background))
            } else {
                itemView.findViewById<RelativeLayout>(R.id.itemBookSectionLayout).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.background))
                itemView.findViewById<TextView>(R.id.itemBookSectionTitleTextview).setTextColor(ContextCompat.getColor(itemView.context, R.color.text))
                itemView.findViewById<ImageButton>(R.id.itemBookSectionBtn).setColorFilter(ContextCompat.getColor(itemView.context, R.color.accent))
            }
        }

        /**
         * Only stores values; nothing reaches the views until bindView runs.
         */
        fun bindSection(tocItem: TocItem, clickHandler: (sectionId: String) -> Unit, currentSectionHref: String) {
            this.title = tocItem.label
            this.href = tocItem.href
            this.clickHandler = clickHandler
            this.currentSectionHref = currentSectionHref
        }
    }
}
