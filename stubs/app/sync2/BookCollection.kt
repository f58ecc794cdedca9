// Stand-in for paging-compose's LazyPagingItems under the renamed name app.sync2.BookCollection (layout() = loadState, whose primary/secondary are refresh/append; bookCount/bookAt = itemCount/get): a paged list of books.
package app.sync2

typealias BookCollection = androidx.paging.compose.LazyPagingItems<com.dorbelia.core.models.Book>
