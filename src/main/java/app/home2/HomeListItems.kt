package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimensions
import app.ui.composables.LoadingIndicator

/**
 * Static Home Screen list items.
 *
 * Each item renders a fixed [Spacer] or a [Row] with a loading indicator,
 * always the same regardless of state.
 */
internal object HomeListItems {

    // Spacer with the item spacing height of the theme.
    @JvmField val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimensions.itemSpacing))
    }

    // Fixed height spacer (12dp).
    @JvmField val fixedSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    // Loading item: full width row with a centered loading indicator.
    @JvmField val loadingItem: @Composable LazyGridItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The row spans the full cell width and centers its child, so the indicator stays
            // horizontally centered whatever its own size. Nothing here reads state, so every
            // loading cell looks the same.
            LoadingIndicator()
        }
    }

    // Trailing spacer with the item spacing height of the theme.
    @JvmField val trailingSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimensions.itemSpacing))
    }
}
