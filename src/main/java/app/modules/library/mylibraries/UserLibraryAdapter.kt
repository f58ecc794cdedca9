package app.modules.library.mylibraries

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.extensions.inflate
import com.dorbelia.library.R
import com.dorbelia.library.models.Card
import com.dorbelia.library.myLibraries.CardHolder

/** The user's library cards, one CardHolder row each. */
class UserLibraryAdapter(
    private val cards: List<Card>,
    private val onSelectPrimaryClick: (Card) -> Unit,
    private val onDeleteClick: (Card) -> Unit
) : RecyclerView.Adapter<CardHolder>() {

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(parent.inflate(R.layout.item_library, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) =
        holder.bindCardHolder(cards[position], onSelectPrimaryClick, onDeleteClick)
}
