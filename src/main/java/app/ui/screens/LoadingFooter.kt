package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The library grid's last cell while more pages are being appended: a progress indicator. */
object LoadingFooter : (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        CircularProgressIndicator()
    }
}
