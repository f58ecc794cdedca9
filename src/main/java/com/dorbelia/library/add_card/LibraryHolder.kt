/*
 * Shows one card's municipality name and selection checkbox in a recycled row, colours the title
 * by selection, and passes taps on the row or the checkbox to the callback with that card. No
 * handler unchecks anything, so only a later bind with isSelected false restores the unselected
 * look.
 */
package com.dorbelia.library.add_card

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.extensions.click
import com.dorbelia.library.R
import com.dorbelia.library.models.Card

class LibraryHolder(var rowView: View) : RecyclerView.ViewHolder(rowView) {

    fun bind(card: Card, onSelectPrimaryClick: (Card) -> Unit, isSelected: Boolean) {
        val titleView = rowView.findViewById<TextView>(R.id.cardLibraryName)
        titleView.text = card.municipalityName

        val checkBox = rowView.findViewById<CheckBox>(R.id.cardLibraryCheckbox)
        checkBox.isChecked = isSelected
        val color = if (isSelected) R.color.bbPurple else R.color.bbBlack6
        titleView.setTextColor(ContextCompat.getColor(rowView.context, color))

        // Re-registered on each bind, so a recycled row reports the card it currently shows.
        rowView.click {
            val checkBox2 = rowView.findViewById<CheckBox>(R.id.cardLibraryCheckbox)
            checkBox2.isChecked = true
            val titleView2 = rowView.findViewById<TextView>(R.id.cardLibraryName)
            titleView2.setTextColor(ContextCompat.getColor(rowView.context, R.color.bbPurple))
            onSelectPrimaryClick(card)
        }

        val primaryCheckbox = rowView.findViewById<CheckBox>(R.id.cardLibraryCheckbox)
        // A tap on the checkbox checks it again, so the tap cannot leave it unchecked.
        primaryCheckbox.click {
            val checkBox2 = rowView.findViewById<CheckBox>(R.id.cardLibraryCheckbox)
            checkBox2.isChecked = true
            onSelectPrimaryClick(card)
        }
    }

}
