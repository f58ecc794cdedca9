// Stand-in for Compose foundation's LazyGridIntervalContent (the grid scope holding the intervals), LazyGridInterval and its default span under the renamed names of app.ui.grid.
package app.ui.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias ItemGridScope = androidx.compose.foundation.lazy.grid.GridScopeImpl
typealias GridItemSpec = androidx.compose.foundation.lazy.grid.LazyGridInterval

object GridItemKeys {
    /** LazyGridIntervalContent.DefaultSpan: one line. */
    @JvmField
    val DEFAULT: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
