/*
 * Fills a lazy list scope with the bookcase rows in a fixed order. A shared header comes first,
 * then a header chosen by the layout flag, then an optional section header and its items for each
 * entry of groupedBooks. A shared footer follows, and after it a no-results row when a search
 * finds nothing. Rows are added through la.e_2.r, la.e_2.H and scope.o, and each content is
 * wrapped by L0.a_2 with its own key number.
 */
package app.obderex

import app.ui.lists.IndexedKeyLambda
import app.ui.screens.ItemContentTypeLambda
import app.ui.screens.ItemKeyLambda
import app.ui.screens.SearchQueryContent
import com.dorbelia.core.models.Book

class BookcaseLazyListContent(
    useGroupLayout: Boolean,
    groupedBooks: Map<*, *>,
    groupsState: D0.a0_2,
    searchQueryState: D0.a0_2,
    selectedGroupState: D0.a0_2,
    showCustomJobDialog: D0.a0_2,
    emptyStateFlow: D0.X0_2,
    ownerTag: Lc.e_2,
    dataStore: B0.f0_2,
    booksByGroup: Map<*, *>,
    topGroups: Book?,
    onGroupClick: Function2<*, *, *>,
    onBookClick: Function2<*, *, *>,
    coroutineScope: D0.a0_2,
    searchResults: D0.X0_2,
    filteredResults: D0.X0_2
) : Function1<p0.f_2, Unit> {

    val useGroupLayout: Boolean
    val groupedBooks: Map<*, *>
    val groupsState: D0.a0_2
    val searchQueryState: D0.a0_2
    val selectedGroupState: D0.a0_2
    val showCustomJobDialog: D0.a0_2
    val emptyStateFlow: D0.X0_2
    val ownerTag: Lc.e_2
    val dataStore: B0.f0_2
    val booksByGroup: Map<*, *>
    val topGroups: Book?
    val onGroupClick: Function2<*, *, *>
    val onBookClick: Function2<*, *, *>
    val coroutineScope: D0.a0_2
    val searchResults: D0.X0_2
    val filteredResults: D0.X0_2

    init {
        this.useGroupLayout = useGroupLayout
        this.groupedBooks = groupedBooks
        this.groupsState = groupsState
        this.searchQueryState = searchQueryState
        this.selectedGroupState = selectedGroupState
        this.showCustomJobDialog = showCustomJobDialog
        this.emptyStateFlow = emptyStateFlow
        this.ownerTag = ownerTag
        this.dataStore = dataStore
        this.booksByGroup = booksByGroup
        this.topGroups = topGroups
        this.onGroupClick = onGroupClick
        this.onBookClick = onBookClick
        this.coroutineScope = coroutineScope
        this.searchResults = searchResults
        this.filteredResults = filteredResults
    }

    override operator fun invoke(scope: p0.f_2) {
        la.e_2.r(scope, BookcaseListSingletons.header)
        val query = searchQueryState
        val groupLayout = useGroupLayout
        val selectedGroup = selectedGroupState
        val dialogState = showCustomJobDialog
        val emptyState = emptyStateFlow
        // Group layout adds one header built from groupsState. The other layout adds a header
        // built from ownerTag and dataStore, plus a SearchQueryContent row in mode 1.
        if (groupLayout) {
            val header = BookcaseHeaderContent(groupsState, query, selectedGroup, dialogState, emptyState, 0)
            la.e_2.H(scope, L0.a_2(-1739627336, header, true))
        } else {
            val header = BookcaseHeaderContent(ownerTag, dataStore, selectedGroup, emptyState, dialogState)
            la.e_2.r(scope, L0.a_2(-984984834, header, true))
            val searchHeader = SearchQueryContent(query, 1)
            la.e_2.H(scope, L0.a_2(1891902273, searchHeader, true))
        }
        // Sections follow the map's own entry order. Each key must be a Number and each value a
        // List, or the casts throw.
        for (entry in groupedBooks.entries) {
            val sectionKey = (entry.key as Number).toInt()
            val books = entry.value as List<*>
            // An empty section gets no header row but still reaches scope.o with size 0.
            if (books.isNotEmpty()) {
                // The section key becomes captured for BookcaseItemContent kind 0, so the header
                // is ScreenTitle of that key.
                val sectionHeader = BookcaseItemContent(sectionKey, 0)
                la.e_2.r(scope, L0.a_2(1784000784, sectionHeader, true))
            }
            val keySelector = ItemKeyLambda(1)
            val size = books.size
            val itemKey = IndexedKeyLambda(keySelector, books, 7)
            val contentType = ItemContentTypeLambda(5, books)
            val itemsContent = BookcaseItemsContent(
                books,
                books,
                booksByGroup,
                topGroups,
                groupLayout,
                onGroupClick,
                onBookClick,
                coroutineScope
            )
            // The count, key lambda and content-type lambda all read the same books list, so index
            // i means the same book to each of them.
            scope.o(size, itemKey, contentType, L0.a_2(-1091073711, itemsContent, true))
        }
        // The footer goes in before the check below, so a no-results row, when added, is the last
        // row.
        la.e_2.r(scope, BookcaseListSingletons.footer)
        // Show the "no results" row only for a non-empty query with nothing found
        if ((query.value as String).length > 0 &&
            (searchResults.value as List<*>).isEmpty() &&
            (filteredResults.value as List<*>).isEmpty()
        ) {
            val noResults = SearchQueryContent(query, 2)
            la.e_2.r(scope, L0.a_2(-1327156948, noResults, true))
        }
    }
}
