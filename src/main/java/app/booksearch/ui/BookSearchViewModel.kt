package app.booksearch.ui

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.paging.PagingData
import app.barcode.CoverUrlBuilder
import app.barcode.ScannerHandler
import app.firebase.RemoteConfigRepository
import app.repository.EvmeRiaCheckoutRepository
import app.search.MyListRepository
import bc.b_2
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.asFlow

/**
 * The add-a-paper-book flow's view model (AddEvmeRiaFragment): the ISBN or material id looked up,
 * the My List book the paper book is added from, the checkout made for it, and how the book was
 * found (set from the route shown: scan, ISBN or manual).
 */
class BookSearchViewModel(
    val bookRepository: EvmeRiaCheckoutRepository,
    val coverUtil: CoverUrlBuilder,
    val remoteConfig: RemoteConfigRepository,
    val myListRepository: MyListRepository,
) : ViewModel() {
    /** The ISBN or material id to look up; "" clears the search. */
    @JvmField val searchSubject: b_2<String> = b_2.y("")

    /** The scan's frame analyzer: an ISBN it reads becomes the one to look up. */
    @JvmField val scannerHandler = ScannerHandler { searchSubject.p(it) }

    /** The My List book the paper book is added from, once one is given. */
    val myListBook: b_2<MyListBook> = b_2.x()

    /** The checkout made for the book, once there is one. */
    val checkout: b_2<EvmeRiaCheckout> = b_2.x()

    /** How the book was found; null until a lookup route is shown. */
    var lookUpType: EvmeRiaLookUpType? = null

    /** The search text as it changes (searchSubject). */
    val query: Flow<String> get() = searchSubject.asFlow()

    /** The book types the search results are limited to; none limits nothing. */
    val filters = MutableStateFlow<Set<BookType>>(emptySet())

    /** Whether the results come newest first (by when they were put on My List). */
    val sortOrder = MutableStateFlow(true)

    /** The queries that found a picked book, latest first. */
    val history = MutableStateFlow<List<String>>(emptyList())

    /** The user's My List books whose title, author or material id holds the query, within the filters, in the sort order. */
    val results: Flow<PagingData<MyListBook>> =
        combine(query, myListRepository.books.asFlow(), filters, sortOrder) { text, books, types, newestFirst ->
            val found = books.filter { book ->
                (types.isEmpty() || book.type in types) && (text.isBlank() || book.title.contains(text, true) ||
                    book.materialId.contains(text, true) || book.author.any { it.contains(text, true) })
            }
            PagingData.from(if (newestFirst) found.sortedByDescending { it.added } else found.sortedBy { it.added })
        }

    /** A screen of the search was shown: a route named after a lookup type (scan, isbn, manual) sets how the book is found. */
    fun onDestinationChanged(destination: NavDestination) {
        EvmeRiaLookUpType.entries.firstOrNull { it.raw == destination.route }?.let { lookUpType = it }
    }

    /** Whether the checkout held for the book is active. */
    suspend fun isCheckoutActive(): Boolean = checkout.value?.active == true
}
