/*
 * Supplies two small pieces of the bookmark screen: an entry whose label and click target both
 * switch on one flag, and a centred button row that, when shown, clears every bookmark through the
 * view model and then reports completion. Neither keeps state of its own; everything it does comes
 * from its arguments.
 */
package app.audiobook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.audiobook.BookmarksViewModel
import app.ui.compose.ShelfLabel
import app.ui.composables.AppOutlinedButton
import app.ui.composables.Dimens

@Composable
fun BookmarkListItem(
    onClick: () -> Unit,
    content: () -> Unit,
    isLoading: Boolean,
) {
    // The flag picks both the label and the action of the entry.
    ShelfLabel(
        labelResId = if (isLoading) 2131952633 else 2131952033,
        icon = 2131231151,
        onClick = if (isLoading) onClick else content,
    )
}

@Composable
fun BookmarkActionRow(
    isVisible: Boolean,
    viewModel: BookmarksViewModel,
    onDone: () -> Unit,
) {
    // When hidden, nothing is emitted, not even the trailing spacer, so the row takes up no space.
    if (isVisible) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppOutlinedButton(
                text = stringResource(2131953892),
                modifier = Modifier.padding(top = Dimens.spacingLarge),
                color = MaterialTheme.colorScheme.secondary,
                onClick = remember<() -> Unit>(viewModel, onDone) {
                    {
                        // Deletion is called before onDone, so the caller is told only after the
                        // delete call returns. Keying remember on both arguments keeps the same
                        // click lambda until one of them changes.
                        viewModel.deleteAllBookmarks()
                        onDone()
                    }
                },
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    }
}
