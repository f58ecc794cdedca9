package app.home2

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.LibraryCard

/**
 * Handles shelf book edits and library card selection.
 *
 * @param state Mutable state that receives the result.
 * @param variant Behavior mode:
 *   - 0 — stores the id of the shelf book being edited
 *   - any other value — toggles the library card in the selected list
 *     (removes it if already selected, adds it otherwise)
 */
internal class CardSelectionHandler(
    private val state: MutableState<Any?>,
    private val variant: Int,
) : (Any?) -> Unit {

    /**
     * Works on a copy, and equality decides membership: selected [A, B] plus B gives [A], and plus
     * C gives [A, B, C].
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // Shelf book being edited.
                val bookId = p1 as String
                state.value = bookId
            }
            else -> {
                // Library card selection/toggle.
                val card = p1 as LibraryCard
                // The state must already hold a collection. A null or non-collection value makes
                // this cast throw.
                val currentList = state.value as Collection<*>
                val updated = currentList.toMutableList().let { arr ->
                    if (arr.indexOf(card) >= 0) arr.remove(card)
                    else arr.add(card)
                    arr
                }
                state.value = updated
            }
        }
    }
}
