package app.booksearch.ui

import androidx.lifecycle.ViewModel
import app.barcode.CoverUrlBuilder
import app.firebase.RemoteConfigRepository
import app.repository.EvmeRiaCheckoutRepository
import app.search.MyListRepository
import bc.b_2
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.MyListBook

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
    val searchSubject: b_2<String> = b_2.y("")

    /** The My List book the paper book is added from, once one is given. */
    val myListBook: b_2<MyListBook> = b_2.x()

    /** The checkout made for the book, once there is one. */
    val checkout: b_2<EvmeRiaCheckout> = b_2.x()

    /** How the book was found; null until a lookup route is shown. */
    var lookUpType: EvmeRiaLookUpType? = null

    /** Whether the checkout held for the book is active. */
    suspend fun isCheckoutActive(): Boolean = checkout.value?.active == true
}
