/*
 * Renders the shelf destination. invoke reads the shelf type from the back stack entry and keeps a
 * state holding the paging flow that resolveShelfResult built for that type. It passes that flow
 * to BookListScreen together with a cached cover-url function and a shelf content lambda.
 * resolveShelfResult builds a search request from the view model's current book, chooses the sort,
 * adds a genre group for related shelves, and caches the resulting flow in the view model's scope.
 * It also stores the current book as the view model's shelfBook, so building a flow changes view
 * model state.
 */
@file:Suppress("UNCHECKED_CAST")

package app.obderex

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.paging.cachedIn
import app.elridex.ElriDexViewModel
import app.booklist.BookListScreen
import app.screens.ShelfContentLambda
import app.search2.SearchQueries
import app.sorting.sortOptions
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.reflect.KFunction
import org.json.JSONArray
import org.json.JSONObject

/**
 * ShelfScreenLambda
 *
 * Content of the shelf destination: a paged list of books for the shelf type
 * given in the back stack entry, based on the book currently shown.
 */
class ShelfScreenLambda(
    val viewModel: ElriDexViewModel,
    val onNavigate: (String) -> Unit,
    val searchState: MutableState<*>,
    val navState: NavController,
    val context: MutableState<*>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Only p2 and p3 are used. The scope and the changed flags are ignored.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // A missing argument is passed as an empty string. resolveShelfResult accepts a null type
        // and returns an empty flow for it.
        val shelfType = SearchRequestType.from(
            p2.arguments?.getString("shelfContentType") ?: ""
        )

        // The shelf flow is rebuilt whenever the shelf type changes
        p3.startReplaceGroup(101231261)
        val typeChanged = p3.changed(shelfType)
        var shelfFlowState = p3.rememberedValue()
        val empty = Composer.Empty
        if (typeChanged || shelfFlowState === empty) {
            // The flow is built once per shelf type and held in a state. Recompositions with the
            // same type therefore reuse the same cached flow instead of starting a new search.
            shelfFlowState = mutableStateOf(resolveShelfResult(shelfType), structuralEqualityPolicy())
            p3.updateRememberedValue(shelfFlowState)
        }
        val shelfState: State<*> = shelfFlowState as MutableState<*>
        p3.endReplaceGroup()
        val shelfSearchFlow = shelfState.value as Flow<*>?

        p3.startReplaceGroup(101244688)
        val viewModelChanged = p3.changedInstance(viewModel)
        var coverUrl = p3.rememberedValue()
        if (viewModelChanged || coverUrl === empty) {
            coverUrl = viewModel::getCoverUrl
            p3.updateRememberedValue(coverUrl)
        }
        val coverUrlFunction = coverUrl as KFunction<*>
        p3.endReplaceGroup()
        // isSeries is true only for PartOfSeries, the same type that resolveShelfResult sorts by
        // volume number.
        val isSeries = shelfType == SearchRequestType.PartOfSeries
        val getCoverUrl = coverUrlFunction as (String) -> String
        val shelfContent = composableLambda(
            p3,
            -2110410417,
            true,
            ShelfContentLambda(context, shelfType, navState, 5)
        )
        // onNavigate and searchState are forwarded from the constructor unchanged. The flow, the
        // cover function, isSeries and shelfContent are the values computed in this method.
        BookListScreen(
            null, shelfSearchFlow, getCoverUrl, onNavigate, false, false, null, null, searchState, isSeries,
            null, null, null, null, null, null, null, null, null, 0L, shelfContent, p3, 0, 0, 6, 1047793
        )
    }

    /**
     * Builds the cached paging flow of the shelf for [type] from the view model's current book;
     * an empty flow when there is no type or no current book.
     */
    private fun resolveShelfResult(type: SearchRequestType?): Flow<*> {
        // The flow stays empty unless both a type and a current book exist.
        var shelfFlow: Flow<*> = emptyFlow<Any>()
        if (type != null) {
            val currentBook = viewModel.currentBook
            val book = currentBook.value
            if (book != null) {
                // shelfBook is assigned only when a book exists, so with no current book the
                // previous shelfBook is left as it was.
                viewModel.shelfBook = currentBook.value

                // Series shelves are sorted by volume number, the others by the first sort option
                val sortAndOrder = if (type != SearchRequestType.PartOfSeries) {
                    // first() throws NoSuchElementException if sortOptions is empty.
                    sortOptions.first()
                } else {
                    Pair(Sort.CollectionVolumeNumber, SortOrder.Asc)
                }

                // All four book fields are passed for every shelf type.
                val searchRequest = SearchQueries.buildSearchRequest(
                    type = type,
                    seriesTitle = book.seriesTitle,
                    materialId = book.materialId,
                    materialAuthor = book.author,
                    materialCategory = book.category
                )

                // Related shelves also match the book's genres
                var genreGroup: JSONObject? = null
                if (type == SearchRequestType.Related) {
                    val genre = book.genre
                    // A null or empty genre list leaves genreGroup null, so related shelves then
                    // search without a genre group.
                    if (genre != null && !genre.isEmpty()) {
                        val group = JSONObject()
                        val array = JSONArray()
                        for (g in genre) {
                            // Example: genres A and B give
                            // {"genre":[{"type":"value","value":"A"},{"type":"value","value":"B"}]}.
                            array.put(JSONObject().put("type", "value").put("value", g))
                        }
                        genreGroup = group.put("genre", array)
                    }
                }

                // The empty string and false are passed by position, before the named arguments.
                val result = SearchQueries.createSearchResult(
                    "",
                    false,
                    searchRequest = searchRequest,
                    searchGroup = genreGroup,
                    sortSpec = sortAndOrder,
                    strictMatch = false,
                    repository = viewModel.searchRepository
                )
                // cachedIn keeps the loaded pages in viewModelScope. Collecting the flow again
                // reuses them instead of reloading until the view model is cleared.
                shelfFlow = result.flow.cachedIn(viewModel.viewModelScope)
            }
        }
        return shelfFlow
    }
}
