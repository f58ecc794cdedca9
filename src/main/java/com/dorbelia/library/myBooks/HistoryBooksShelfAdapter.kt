/*
 * Shows a shelf of history books as a RecyclerView list whose items load a square cover image and
 * report the book's isbn when tapped. Binding happens in two steps: onBindViewHolder only stores
 * the book and the click handler on the holder. The cover load and the click listener are set up
 * later, when the item view is attached to the window.
 */
package com.dorbelia.library.myBooks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.common.ViewIds
import com.dorbelia.core.extensions.onClick
import com.dorbelia.library.R
import com.dorbelia.library.models.HistoryBook
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

internal class HistoryBooksShelfAdapter(
    context: Context,
    private val didClickHistoryHandler: (isbn: String) -> Unit,
    private val inflater: LayoutInflater = LayoutInflater.from(context),
    private val historyBooksList: ArrayList<HistoryBook> = arrayListOf()
) : RecyclerView.Adapter<HistoryBooksShelfAdapter.HistoryBookViewHolder>() {

  /**
   * Clears and then copies, so the adapter keeps its own list and later changes to the caller's
   * list are not seen; notifyDataSetChanged redraws every row because no diff is computed.
   */
  fun setHistory(history: List<HistoryBook>) {
    historyBooksList.clear()
    historyBooksList.addAll(history)
    notifyDataSetChanged()
  }

  override fun getItemCount() = historyBooksList.size

  override fun onBindViewHolder(holder: HistoryBookViewHolder, position: Int) {
    val book = historyBooksList[position]
    holder.configure(book, didClickHistoryHandler)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryBookViewHolder {
    val view = inflater.inflate(R.layout.item_history_book, parent, false)

    return HistoryBookViewHolder(view)
  }

  override fun onViewAttachedToWindow(holder: HistoryBookViewHolder) {
    holder.bind()
    super.onViewAttachedToWindow(holder)
  }

  inner class HistoryBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var historyBook: HistoryBook? = null
    var clickHandler: ((String) -> Unit)? = null

    /**
     * Does nothing unless configure has set both the book and the handler. The cover is requested
     * at shelf_cover_height in both width and height, and a half-resolution thumbnail is shown
     * first.
     */
    fun bind() {
      historyBook?.let { book ->
        clickHandler?.let { handler ->

          val coverHeight = itemView.resources.getDimension(R.dimen.shelf_cover_height).toInt()
          Glide.with(itemView.context)
              .load(book.coverUrl)
              .apply(RequestOptions().override(coverHeight, coverHeight))
              .thumbnail(0.5f)
              .into(itemView.findViewById<ImageView>(ViewIds.coverImageView))
          itemView.onClick { handler(book.isbn) }

        }
      }
    }

    fun configure(historyBook: HistoryBook, clickHandler: (String) -> Unit) {
      this.historyBook = historyBook
      this.clickHandler = clickHandler
    }
  }
}
