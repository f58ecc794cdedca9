// Stand-in for Compose foundation lazy grids (GridCells.Adaptive, rememberLazyGridState) under the renamed package grids.
package grids

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.remember

typealias AdaptiveCells = GridCells.Adaptive

object GridStates {
    @JvmStatic fun rememberGridState(composer: Any?): LazyGridState = remember { LazyGridState(0) }
}
