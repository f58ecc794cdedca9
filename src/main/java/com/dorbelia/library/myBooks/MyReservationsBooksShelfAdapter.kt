/*
 * Shows the user's reservations as a RecyclerView shelf of cover tiles with each book's place in
 * the waiting queue and a remove button. setReservations copies the given list into the adapter's
 * own list and refreshes everything. onBindViewHolder only stores the reservation and the open
 * handler in the holder, and bind fills the views once the holder is attached. Tapping a tile
 * passes the isbn to showElriDexForIsbn, and the remove button passes the whole reservation to
 * removeReservationHandler.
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

import com.dorbelia.library.R
import com.dorbelia.library.models.ReservationBook

import com.dorbelia.core.extensions.setClickListener
import app.shared.ui.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MyReservationsBooksShelfAdapter(
    context: Context,
    private val showElriDexForIsbn: (isbn: String) -> Unit,
    private val removeReservationHandler: (ReservationBook) -> Unit,
    private val inflater: LayoutInflater = LayoutInflater.from(context),
    private val reservationsList: ArrayList<ReservationBook> = ArrayList(),
) : RecyclerView.Adapter<MyReservationsBooksShelfAdapter.BookViewHolder>() {

    // The item is only stored on bind; its views are filled in once attached.
    override fun onViewAttachedToWindow(holder: BookViewHolder) {
        holder.bind()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Replaces the contents rather than the list object, so the adapter keeps owning its list; an
     * empty input leaves an empty shelf.
     */
    fun setReservations(reservations: List<ReservationBook>) {
        this.reservationsList.clear()
        this.reservationsList.addAll(reservations)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reservationsList.size

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) =
        holder.setItem(
            reservationsList[position],
            showElriDexForIsbn
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(inflater.inflate(R.layout.item_reservation_book, parent, false))

    /**
     * Inner so bind can call the adapter's removeReservationHandler.
     */
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var reservation: ReservationBook? = null
        private var clickHandler:((isbn: String) -> Unit)? = null

        fun setItem(
            reservation: ReservationBook, clickHandler: (isbn: String) -> Unit
        ) {
            this.reservation = reservation
            this.clickHandler = clickHandler
        }

        fun bind() {
            this.itemView.apply {
                // Both fields are set together in setItem, so this guards against binding before
                // any item was stored.
                reservation?.also { reservation ->
                    clickHandler?.also { clickHandler ->
                        reservation.positionInQueue?.also { positionInQueue ->
                            findViewById<TextView>(ViewIds.numberInQueueTextView).apply {
                                // toLong() drops any fractional part so the label is a plain whole
                                // number.
                                text = positionInQueue.toLong().toString()
                            }
                        }
                        // Width and height both come from shelf_cover_height, giving a square
                        // request; the half-size thumbnail appears while the full image loads.
                        val cornerSize = resources.getDimension(R.dimen.shelf_cover_height).toInt()
                        Glide.with(context)
                            .load(reservation.coverUrl)
                            .apply {
                                apply(RequestOptions().override(cornerSize, cornerSize))
                                thumbnail(0.5F)
                            }.into(findViewById<ImageView>(ViewIds.reservationCoverImageView))
                        // Reset on each attach so recycled rows act on their current reservation.
                        setClickListener {
                            clickHandler(reservation.isbn)
                        }
                        findViewById<ImageButton>(ViewIds.reservationListRemoveBtn).apply {
                            setClickListener {
                                removeReservationHandler(reservation)
                            }
                        }
                    }
                }
            }
        }
    }
}
