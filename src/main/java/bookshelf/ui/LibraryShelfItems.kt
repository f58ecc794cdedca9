package bookshelf.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import kotlinx.coroutines.CoroutineScope
import state.FlagState

/**
 * The library's shelf rows: first the loan check of every shown material ([materialIds], run again
 * when they change), then the regular, collection and theme shelves' books (a title opens the
 * book) with whether each may be borrowed, then each theme shelf's title (it opens the shelf's list), then the genre shelves.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.libraryShelfItems(
    shelfCount: State<Int>,
    themeShelves: List<Book>,
    coroutineScope: CoroutineScope,
    getCoverUrl: (MaterialIdCover) -> Url,
    openThemeDetails: (theme: Theme) -> Unit,
    collectionShelves: List<Book>,
    shelves: List<Book>,
    openBridaNo: (id: String) -> Unit,
    isLargeScreen: Boolean,
    openElriDex: (id: String) -> Unit,
    showShelf: (id: String) -> Unit,
    profile: BaseProfile,
    loanableMap: Map<String, ServiceReadTypeDeliveryForBooks>?,
    fetchMaterialsLoanableState: suspend (List<String>) -> Unit,
    isLoadingBooksLoanable: Boolean,
    materialIds: State<List<String>>,
    genreShelves: List<Pair<GenreItem, List<Book>>>,
    showGenreShelf: (genreItem: GenreItem) -> Unit,
    isDarkTheme: Boolean,
    isUserLoggedIn: FlagState?,
) {
    item {
        LaunchedEffect(materialIds.value) { fetchMaterialsLoanableState(materialIds.value) }
    }
    items(shelves + collectionShelves + themeShelves) { book ->
        Row {
            TextButton(onClick = { openElriDex(book.materialId) }) { Text(book.title) }
            loanableMap?.get(book.materialId)?.let { Text(it.name) }
        }
    }
    items(themeShelves.mapNotNull { synchronized(themeOf) { themeOf[it] } }.distinct()) { theme ->
        TextButton(onClick = { openThemeDetails(theme) }) { Text(theme.title) }
    }
    if (genreShelves.isNotEmpty()) {
        item { GenreShelves(genres = genreShelves, showGenreShelf = showGenreShelf) }
    }
}
