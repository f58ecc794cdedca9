package bookshelf.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.ui.screens.CallbackAction
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import kotlinx.coroutines.CoroutineScope
import state.FlagState

/**
 * The library's shelf rows: first the loan check of every shown material ([materialIds], run again
 * when they change), then the regular and theme shelves' books (a title opens the book) with whether
 * each may be borrowed, and the collection shelves' series (a title opens the series), then each theme shelf's title (it opens the shelf's list), then the genre shelves.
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
        val series = synchronized(seriesOf) { seriesOf[book] }
        // A series opens its page with its collection id (the first commit's CallbackAction 6).
        if (series != null) TextButton(onClick = { CallbackAction(openBridaNo, series, 6).invoke() }) { Text(book.title) }
        else Row {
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
