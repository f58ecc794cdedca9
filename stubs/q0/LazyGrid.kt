// Stand-in for Compose foundation lazy grid values under their obfuscated names: q0.c GridCells, q0.y_2 LazyGridState,
// q0.z_2 rememberLazyGridState, q0.e_2 the slots provider (rows are not formed, it keeps its calculation), q0.q_2 a shown item's info.
// q0.d_2 an item span (GridItemSpan over its packed long).
package q0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

typealias c = GridCells

typealias y_2 = LazyGridState

object z_2 {
    /** rememberLazyGridState() */
    @JvmStatic fun a(composer: Composer): LazyGridState = composer.cache(false) { LazyGridState() }
}

/** LazyGridSlotsProvider: the slots of a grid's lines, from [calculation]. */
class e_2(@JvmField val calculation: Any)

/** LazyGridItemInfo: a shown item's index [a] and key [b]. */
class q_2(@JvmField val a: Int, @JvmField val b: Any)

/** LazyGridLayoutInfo: the shown items [g]. */
class LazyGridLayoutInfo(@JvmField val g: List<q_2>)

/** GridItemSpan as its packed long [a]. */
class d_2(@JvmField val a: Long)
