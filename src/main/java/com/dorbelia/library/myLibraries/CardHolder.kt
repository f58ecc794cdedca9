/*
 * Fills one card row of a RecyclerView from a Card and forwards the row's checkbox and
 * remove-button taps to callbacks supplied by the caller. Every view is looked up and set inside
 * bindCardHolder, so it has to run on each bind.
 */
package com.dorbelia.library.myLibraries

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.extensions.setSafeClickListener
import app.modules.library.ViewIds
import com.dorbelia.library.models.Card

class CardHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    fun bindCardHolder(card: Card, onSelectPrimaryClick: (Card) -> Unit, onDeleteClick: (Card) -> Unit) {
        with(rootView) {
            val type = card.municipalityName
            findViewById<TextView>(ViewIds.itemLibraryNameText).text = type
            val number = card.number
            findViewById<TextView>(ViewIds.itemCardNumber).text = number

            findViewById<CheckBox>(ViewIds.itemLibraryPrimaryCheckBox).isChecked = card.primary
            // The primary card cannot be removed
            if (card.primary)
                // INVISIBLE rather than GONE keeps the button's space, so rows with and without
                // the button keep the same layout.
                findViewById<Button>(ViewIds.myLibrariesRemoveBtn).visibility = View.INVISIBLE
            else
                findViewById<Button>(ViewIds.myLibrariesRemoveBtn).visibility = View.VISIBLE

            // Listeners are set again on every bind, so a recycled holder reports the card it
            // shows now, not an earlier one.
            findViewById<CheckBox>(ViewIds.itemLibraryPrimaryCheckBox).setSafeClickListener {
                onSelectPrimaryClick(card)
            }

            findViewById<Button>(ViewIds.myLibrariesRemoveBtn).setSafeClickListener {
                onDeleteClick(card)
            }
        }
    }
}
