package account

import app.repository.LibraryCardsRepository
import com.dorbelia.core.models.LibraryCard

/**
 * Rx mapper over a LibraryCardsRepository; [kind] picks the call. Kind 17 checks the given cards
 * with the lender check (observeCardsPayload), giving a Single of whether they are accepted.
 */
class RepositoryCallback(
    private val repository: LibraryCardsRepository,
    private val kind: Int,
) : Kb.f_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply_2(value: Any?): Any? = when (kind) {
        17 -> repository.observeCardsPayload(value as List<LibraryCard>)
        else -> throw IllegalArgumentException("Unknown RepositoryCallback kind $kind")
    }
}
