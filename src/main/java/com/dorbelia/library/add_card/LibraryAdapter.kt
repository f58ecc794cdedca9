/*
 * Shows cards in a RecyclerView and highlights one selected card. updateCards replaces the list
 * and preselects its primary card. A tap in a row goes through selectPrimary, which updates the
 * highlight and then notifies the owner.
 */
package com.dorbelia.library.add_card

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.core.extensions.inflate
import com.dorbelia.library.models.Card

class LibraryAdapter(private val onSelectPrimaryClick: (Card) -> Unit) :
    RecyclerView.Adapter<LibraryHolder>() {

    private var cards: List<Card> = emptyList()
    private var selectedCard: Card? = null
    private fun selectPrimary(card: Card) {
        selectedCard = card
        notifyDataSetChanged()
        onSelectPrimaryClick(card)
    }

    fun updateCards(cards: List<Card>) {
        this.cards = cards
        cards.firstOrNull { it.primary }?.apply { selectedCard = this }
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: LibraryHolder, position: Int) {
        val card = cards[position]
        // A row is highlighted when its municipalityId equals the selected card's, so cards that
        // share a municipalityId are highlighted together.
        holder.bind(card, ::selectPrimary, card.municipalityId == selectedCard?.municipalityId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LibraryHolder(parent.inflate(R.layout.item_card_library, false))
}
