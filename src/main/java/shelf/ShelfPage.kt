package shelf

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.ThemeBackground

/**
 * One page of a theme shelf pager (bookshelf.ui.ShelfPagerPage): the title [stringRes] when given, the books of
 * [shelf] each a button that hands its id to [onClick], and a button for the whole shelf ([onShelfSelected]).
 * [background], [shelfWidth] and [isCurrentPage] are drawing details (none here).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ShelfPage(
    stringRes: Int?, shelf: List<Any>, background: ThemeBackground, shelfWidth: Float, onClick: (String) -> Unit,
    onShelfSelected: () -> Unit, isCurrentPage: Boolean,
) {
    Column {
        if (stringRes != null) Text(stringResource(stringRes))
        for (item in shelf) {
            val book = item as? BaseBook
            TextButton(onClick = { onClick(book?.id ?: item.toString()) }) { Text(book?.title ?: item.toString()) }
        }
        TextButton(onClick = { onShelfSelected() }) { Text(stringResource(com.dorbelia.library.R.string.see_all)) }
    }
}
