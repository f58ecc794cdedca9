package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dorbelia.core.models.Book

/**
 * One cell of the paged library grid: the book at the index, its title; a click opens it through
 * [onItemClick]. The constructor keeps LibraryLazyLayout's argument order; the states and actions
 * of the grid it hands in are not used by the cell here. A book not loaded yet leaves the cell empty.
 */
@Suppress("unused")
class LibraryGridItem(
    private val pagingItems: B4.c,
    private val onItemClick: (Any?) -> Any?,
    private val onItemLongClick: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?,
    private val scrollState: Function2<*, *, *>,
    private val items: Function2<*, *, *>,
    private val project: app.firebase.FirebaseProject,
    private val enabled: Boolean,
    private val state: D0.X0_2,
    private val onChange: (Any?) -> Any?,
    private val role: Function1<*, *>,
    private val expanded: Boolean,
    private val scope: Function1<*, *>,
    private val listState: D0.a0_2,
    private val selection: D0.a0_2,
    private val options: D0.X0_2,
    private val callback: D0.a0_2,
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyGridItemScope, index: Int) {
        val book = pagingItems.c(index) as Book? ?: return
        Text(book.title, Modifier.testTag("libraryBook").clickable { onItemClick(book.materialId) })
    }
}
