package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import app.bridano.SeriesBookItem
import app.bridano.SeriesLoadingPlaceholder
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MaterialCollection

/**
 * The series page's list below the poster (SeriesHeader's content box): a header with the
 * collection's title, then its books (SeriesBookItem; a book opens ElriDex), and placeholders while
 * the first page loads. [listState] is the grid's state that SeriesHeader reads for its scrolled bar.
 */
class SeriesContent(
    private val listState: q0.y_2,
    private val collection: MaterialCollection?,
    private val coverUrl: (String?) -> String?,
    private val books: B4.c,
    private val profile: BaseProfile,
    private val openElriDex: (String) -> Unit,
    private val showLix: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = currentComposer
        val bookItem = L0.f_2.c(-1284515443, SeriesBookItem(books, profile, openElriDex, openElriDex, showLix), current)
        val placeholder = L0.f_2.c(1190350341, SeriesLoadingPlaceholder, current)
        LazyVerticalGrid(GridCells.Fixed(1), Modifier.fillMaxSize(), state = listState) {
            item(key = "header_key") { Text(collection?.title ?: "") }
            itemsOf(books.d(), null, bookItem)
            if (books.e().refresh is LoadState.Loading) itemsOf(PLACEHOLDERS, null, placeholder)
        }
        return Unit
    }

    private companion object {
        /** Placeholder rows shown while the first page of books loads. */
        const val PLACEHOLDERS = 3
    }
}
