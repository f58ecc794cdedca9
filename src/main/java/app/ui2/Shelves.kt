package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shelf.ShelfStyle
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.StandardBookshelf

/** The shelf's title; a click on it opens the whole shelf. */
@Composable
fun ShelfHeader(showShelf: (StandardBookshelf) -> Unit, bookshelf: StandardBookshelf) {
    Text(bookshelf.title, Modifier.clickable { showShelf(bookshelf) })
}

/**
 * The books of a shelf row: a composite shelf is one item (the large card and columns of tiles
 * of UiHelpers.PreviewBookList), a standard shelf one card per book.
 */
fun LazyListScope.shelfItems(
    style: ShelfStyle,
    bookshelf: StandardBookshelf,
    profile: BaseProfile,
    getCoverUrl: (String) -> String,
    openElriDex: (String) -> Unit,
    loanableMap: Map<String, Any?>,
    hasVisibleExternalStorage: Boolean,
) {
    if (style == ShelfStyle.Composite) {
        item {
            UiHelpers.PreviewBookList(
                bookshelf.previewMaterial, profile, hasVisibleExternalStorage, loanableMap, getCoverUrl, openElriDex,
            )
        }
    } else {
        items(bookshelf.previewMaterial) { book ->
            UiHelpers.PreviewBookCard(book, profile, hasVisibleExternalStorage, loanableMap, getCoverUrl, openElriDex)
        }
    }
}

/** The ids of the shelf's books that the row shows now. */
fun visibleMaterialIds(listState: LazyListState, bookshelf: StandardBookshelf): List<String> =
    listState.layoutInfo.visibleItemsInfo.mapNotNull { bookshelf.previewMaterial.getOrNull(it.index)?.materialId }
