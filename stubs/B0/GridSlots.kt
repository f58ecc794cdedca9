// Stand-in for the slot calculation of a lazy horizontal grid (rememberRowHeightSums, an R8-merged lambda, case 8) under the name B0.e_2.
package B0

import androidx.compose.foundation.lazy.grid.GridCells

/** The rows of [cells] within [contentPadding], spaced by [arrangement]. */
class e_2(@JvmField val contentPadding: Any?, @JvmField val cells: GridCells, @JvmField val arrangement: Any?, private val case: Int) {
    val rowCount: Int get() = (cells as? GridCells.Fixed)?.count ?: 1
}
