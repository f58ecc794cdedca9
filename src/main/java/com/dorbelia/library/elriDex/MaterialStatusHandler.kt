/*
 * Handles each emission of the per-card status map. The map always goes to setupMyLibraries. Then,
 * if a book is loaded, every card reports a state other than None and no card is available, it
 * shows the not-available text in red and hides the unit text.
 */
package com.dorbelia.library.elriDex

import android.view.View
import android.widget.TextView
import com.dorbelia.library.R
import com.dorbelia.library.models.BookStatus
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.MaterialState
import shared.common.app.ViewIds

class MaterialStatusHandler(val handler: BookLoadedHandler): (Map<Card, BookStatus>) -> Unit {


    override fun invoke(materials: Map<Card, BookStatus>) {
        onMaterialStatusLoaded(materials)
    }

    fun onMaterialStatusLoaded(materials: Map<Card, BookStatus>) {
        val fragment = handler.fragment

        fragment.setupMyLibraries(materials)

        if(fragment.book != null) {
            // Only decide once every card reports a known material state
            val selectedMaterials = materials.filterValues { bookStatus -> bookStatus.materialState != MaterialState.None }
            // With three cards and one still None, 2 != 3, so it returns and waits for a later
            // emission.
            if(selectedMaterials.size != materials.size) return
            // An empty map passes the check above (0 == 0) and counts as all unavailable.
            val allUnavailable = materials.filterValues { bookStatus -> bookStatus.available }.isEmpty()

            // Nothing is reset when some card is available; the status views keep whatever they
            // had.
            if(allUnavailable) {
                fragment.requireView().findViewById<TextView>(ViewIds.bookStatusTextView).text = fragment.localizedString(R.string.general_book_not_available_anymore)
                fragment.requireView().findViewById<TextView>(ViewIds.bookStatusTextView).setTextColor(fragment.getColor(R.color.bbRed))
                fragment.requireView().findViewById<TextView>(ViewIds.bookStatusUnitTextView).visibility = View.GONE
            }
        }
    }



}
