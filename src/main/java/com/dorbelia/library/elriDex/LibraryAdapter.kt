/*
 * Shows one row per library card for a single book, with the controls that fit that card's status
 * for the book. setData flattens a card-to-status map into two parallel lists, and
 * onBindViewHolder reads them by the same position. LibraryHolder.bind hides every action control,
 * shows the one chosen by the material state, and sets the read button's label from the book type.
 * Each visible button hands the row's status and the card's municipality id to the one shared
 * click handler.
 */
package com.dorbelia.library.elriDex

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.library.R
import com.dorbelia.library.models.BookStatus
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.MaterialState

import com.dorbelia.core.extensions.setOnClick
import shared.common.app.ViewIds
import com.dorbelia.core.extensions.inflate

class LibraryAdapter(var bookStatusMap: Map<Card, BookStatus>,
                     private val buttonClickHandler: (bookStatus: BookStatus, municipalityId: String) -> Unit,
                     var book: Book?) :
        RecyclerView.Adapter<LibraryAdapter.LibraryHolder>() {

    /**
     * The holder gets the book when it is created, but onBindViewHolder overwrites it before every
     * bind, because setData can swap the book after holders exist.
     */
    class LibraryHolder(private val view: View,
                        private val buttonClickHandler: (bookStatus: BookStatus, municipalityId: String) -> Unit,
                        var book: Book?) :
            RecyclerView.ViewHolder(view) {
        /**
         * Every control is hidden first because holders are recycled: a row that showed a Read
         * button would keep it when rebound to a Reservable status.
         */
        fun bind(card: Card, bookStatus: BookStatus) {
            itemView.findViewById<TextView>(ViewIds.libraryNameText).text = card.municipalityName
            itemView.findViewById<TextView>(ViewIds.libraryCardNumberText).text = card.number
            // Hide unused stuff.
            itemView.findViewById<Button>(ViewIds.libraryLoanBtn).visibility = View.INVISIBLE
            itemView.findViewById<Button>(ViewIds.libraryReadBtn).visibility = View.INVISIBLE
            itemView.findViewById<Button>(ViewIds.libraryReserveBtn).visibility = View.INVISIBLE
            itemView.findViewById<Button>(ViewIds.libraryAcceptLoanBtn).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(ViewIds.libraryNotAvailableText).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(ViewIds.libraryLoansExhaustedText).visibility = View.INVISIBLE
            itemView.findViewById<Button>(ViewIds.libraryLoansReservedBtn).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(ViewIds.libraryAbuseLimitText).visibility = View.INVISIBLE
            // At most one control becomes visible here. States not listed fall to the empty else
            // branch, so their row shows only the name and card number.
            when (bookStatus.materialState) {
                MaterialState.LoanLimitExceeded -> {
                    // The loan limit being exceeded still allows a loan when the book is
                    // available; otherwise the row shows the not-available text.
                    if (bookStatus.available)
                        itemView.findViewById<Button>(ViewIds.libraryLoanBtn).visibility = View.VISIBLE
                    else
                        itemView.findViewById<TextView>(ViewIds.libraryNotAvailableText).visibility = View.VISIBLE
                }
                MaterialState.Loanable ->
                    itemView.findViewById<Button>(ViewIds.libraryLoanBtn).visibility = View.VISIBLE
                MaterialState.Loaned ->
                    itemView.findViewById<Button>(ViewIds.libraryReadBtn).visibility = View.VISIBLE
                MaterialState.Reservable ->
                    itemView.findViewById<Button>(ViewIds.libraryReserveBtn).visibility = View.VISIBLE
                MaterialState.Reserved ->
                    // Different button depending on whether a loan checkout is present.
                    if (bookStatus.loanCheckout == null) {
                        itemView.findViewById<Button>(ViewIds.libraryLoansReservedBtn).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<Button>(ViewIds.libraryAcceptLoanBtn).visibility = View.VISIBLE
                    }
                MaterialState.NotExisting ->
                    itemView.findViewById<TextView>(ViewIds.libraryNotAvailableText).visibility = View.VISIBLE
                MaterialState.AbuseLimitExceeded ->
                    itemView.findViewById<TextView>(ViewIds.libraryAbuseLimitText).visibility = View.VISIBLE
                else -> {
                }
            }
            // Apply per-book customization, if necessary.
            book?.also {
                when (it.type) {
                    BookType.Audiobook -> itemView.findViewById<Button>(ViewIds.libraryReadBtn).text =
                            itemView.resources.getString(R.string.general_listen)
                    else -> itemView.findViewById<Button>(ViewIds.libraryReadBtn).text =
                            itemView.resources.getString(R.string.general_read)
                }
            }
            // Register click handler.
            itemView.findViewById<Button>(ViewIds.libraryLoanBtn).setOnClick {
                buttonClickHandler.invoke(bookStatus, card.municipalityId)
            }
            itemView.findViewById<Button>(ViewIds.libraryReadBtn).setOnClick {
                buttonClickHandler.invoke(bookStatus, card.municipalityId)
            }
            itemView.findViewById<Button>(ViewIds.libraryReserveBtn).setOnClick {
                buttonClickHandler.invoke(bookStatus, card.municipalityId)
            }
            itemView.findViewById<Button>(ViewIds.libraryAcceptLoanBtn).setOnClick {
                buttonClickHandler.invoke(bookStatus, card.municipalityId)
            }
            itemView.findViewById<Button>(ViewIds.libraryLoansReservedBtn).setOnClick {
                buttonClickHandler.invoke(bookStatus, card.municipalityId)
            }
            // The dialog's OK button uses NoOpClickListener, so pressing it only closes the
            // dialog.
            itemView.findViewById<TextView>(ViewIds.libraryLoansExhaustedText).setOnClick {
                AlertDialog.Builder(itemView.context, R.style.BB_Alert)
                        .setTitle(R.string.general_loan_limit_reached_alert_title)
                        .setMessage(R.string.general_loan_limit_reached_alert_description)
                        .setPositiveButton(R.string.general_ok, NoOpClickListener)
                        .show()
            }
        }
    }

    // Cards and their statuses, kept in matching order.
    private val cards = mutableListOf<Card>()
    private val bookStatuses = mutableListOf<BookStatus>()

    /**
     * This block must stay below the two list declarations. Kotlin runs initializers in
     * declaration order, so the lists would still be null when setData used them.
     */
    init {
        setData(bookStatusMap, this.book)
    }

    /**
     * The two lists always have the same size because setData fills them together, so
     * bookStatuses[i] is valid for every position counted here.
     */
    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: LibraryHolder, i: Int) {
        // The book is refreshed before bind because bind reads it to choose the read button's
        // label.
        holder.book = book
        holder.bind(cards[i], bookStatuses[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LibraryHolder {
        val view = parent.inflate(R.layout.item_about_book_library, false)
        return LibraryHolder(view, buttonClickHandler, this.book)
    }

    /**
     * The lists are cleared before refilling, so repeated calls replace the rows instead of adding
     * to them. Entries follow the map's iteration order: with {A to s1, B to s2}, position 0 is A
     * with s1 and position 1 is B with s2.
     */
    fun setData(bookStatusMap: Map<Card, BookStatus>, book: Book?) {
        with(cards) {
            clear()
        }
        with(bookStatuses) {
            clear()
        }
        with(bookStatusMap.entries) {
            forEach { (card, bookStatus) ->
                cards.add(card)
                bookStatuses.add(bookStatus)
            }
        }
        this.book = book
        // The whole list is redrawn because the new map may share no rows with the old one.
        notifyDataSetChanged()
    }
}
