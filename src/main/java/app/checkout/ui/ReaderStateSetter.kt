/*
 * Adapts a single MutableState into a one-argument callback whose behaviour is picked by
 * caseIndex. Most cases cast the argument and store it. Some ignore the argument and clear or flip
 * a flag, while cases 19 and 20 toggle a material-type filter through ProfileScreens. The result
 * is Unit, except in case 21, which returns true.
 */
package app.checkout.ui

import B0.k0_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.evmeria.EvmeRiaSelection
import app.account.ui.AccountLinkScreens as ProfileScreens
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.LibraryCardInputs

/**
 * Writes the value it is given into [stateHolder]; [caseIndex] selects what kind of value is expected.
 */
class ReaderStateSetter(
    private val stateHolder: MutableState<Any?>,
    private val caseIndex: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            // A mismatched argument type throws ClassCastException, so each caller must pass the
            // type its index expects.
            0, 3 -> stateHolder.value = p1 as Int
            4, 8, 10, 11, 12, 13, 23, 25 -> stateHolder.value = p1 as String
            6 -> stateHolder.value = p1 as EvmeRiaSelection
            7 -> stateHolder.value = p1 as LibraryCardInputs
            9 -> {
                // The scope is only checked by the cast, and the state is cleared to false.
                p1 as KeyboardActionScope
                stateHolder.value = false
            }
            14 -> {
                // The passed Boolean is ignored and the stored value is negated, so true becomes
                // false.
                p1 as Boolean
                stateHolder.value = !(stateHolder.value as Boolean)
            }
            15, 16 -> stateHolder.value = p1 as HistoryBook
            19 -> {
                p1 as Boolean
                ProfileScreens.toggleFilter(
                    stateHolder,
                    FilterType.MaterialType,
                    BookType.Ebook.type
                )
            }
            20 -> {
                p1 as Boolean
                ProfileScreens.toggleFilter(
                    stateHolder,
                    FilterType.MaterialType,
                    BookType.Audiobook.type
                )
            }
            21 -> {
                val value = p1 as k0_2
                // Ordinal 0 stores true, and any other ordinal stores false.
                stateHolder.value = value.ordinal == 0
                return true
            }
            27 -> {
                // Appends the pair only if no entry with the same key is present yet
                val entry = p1 as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val current = stateHolder.value as List<Pair<*, *>>
                // For example, with [(a,1)] stored, adding (a,2) leaves the list unchanged, while
                // adding (b,2) gives [(a,1),(b,2)].
                val keys = current.map { it.first }
                if (!keys.contains(entry.first)) {
                    @Suppress("UNCHECKED_CAST")
                    stateHolder.value = (stateHolder.value as List<Pair<*, *>>) + entry
                }
            }
            else -> stateHolder.value = p1 as Boolean
        }
        return Unit
    }
}
