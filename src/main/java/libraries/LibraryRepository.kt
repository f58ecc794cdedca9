package libraries

import app.payment.CardCredentials
import app.repository.LibraryCardsRepository
import com.dorbelia.core.models.LibraryCard
import com.dorbelia.core.models.SearchAffiliationsResult

/** The library card search of the library search screen, over the user's card repository. */
class LibraryRepository(private val cards: LibraryCardsRepository) {
    /** The libraries that issued [card] (number and PIN). */
    suspend fun searchLibraries(card: CardCredentials): SearchAffiliationsResult = cards.searchAffiliations(card)

    /** Stores the chosen library cards; the Single completes with the backend's answer. */
    fun save(selected: List<*>): Sb.d_2<Boolean> = cards.observeCardsPayload(selected.filterIsInstance<LibraryCard>())
}
