package app.evmeria

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.library.screens.CheckoutListContent
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.MyListBook
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Another version's paper-book screen (CheckoutContentLambda's evmeRiaScreenContent; the program's is
 * app.evmeria.ui.EvmeRiaScreen): a button that opens the sheet ([onSheetAction]) over the list of
 * CheckoutListContent, the confirmation card of the book ([evmeRia] or the [searchResult]) and its
 * checkout panel. Continue hands the result to [onRequest], cancel null to [onResult].
 */
@Composable
fun EvmeRiaScreen(
    searchResult: EvmeRiaSearchResult?, evmeRia: EvmeRia?, onCheckoutChange: (Any?) -> Unit, onMyListChange: (Any?) -> Unit,
    onSheetAction: () -> Unit, onAction: (Any?, Any?) -> Unit, scope: CoroutineScope, confirmState: MutableState<Any?>,
    onCheckoutCreated: (Any?) -> Unit, checkout: EvmeRiaCheckout?, onMyListBookChange: (Any?) -> Unit,
    onRequest: (Any?) -> Unit, onResult: (Any?) -> Unit, myListBook: MyListBook?,
) {
    val expandedState = remember { mutableStateOf(false) }
    val selectionState = remember { mutableStateOf<Any?>(null) }
    Column {
        Button(onClick = onSheetAction) { Text(stringResource(R.string.add_paper_book)) }
        LazyColumn {
            CheckoutListContent(
                confirmState, expandedState, selectionState, scope, myListBook, evmeRia, checkout, searchResult,
                evmeRia?.title ?: searchResult?.title, evmeRia?.materialId ?: searchResult?.isbn, { onResult(null) },
                onRequest, onCheckoutChange, onMyListChange, onCheckoutCreated, onMyListBookChange, onAction,
            )
        }
    }
}

/**
 * The checkout panel of the paper-book screen (checkoutItemContent): without a [checkout], adding the
 * book runs [createCheckout] (a suspend reference: it takes the continuation) in [scope]; with one, its
 * title opens it through [onCheckoutChange]. A book of the user's list ([myListBook]) can be taken
 * ([setMyListBook]) or taken off the list ([onMyListChange]). [expanded] shows the search result's
 * description.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun EvmeRiaCheckoutPanel(
    checkout: EvmeRiaCheckout?, expanded: Boolean, scope: CoroutineScope, onCheckoutChange: (Any?) -> Unit,
    onMyListChange: (Any?) -> Unit, createCheckout: (Any?) -> Any?, setMyListBook: () -> Any?,
    searchResult: EvmeRiaSearchResult?, myListBook: MyListBook? = null,
) {
    Column {
        if (checkout == null) {
            Button(onClick = { scope.launch { (createCheckout as suspend () -> Any?)() } }) { Text(stringResource(R.string.add_paper_book)) }
        } else {
            Button(onClick = { onCheckoutChange(checkout) }) { Text(checkout.title) }
        }
        if (expanded && searchResult != null) Text(searchResult.description)
        if (myListBook != null) {
            Button(onClick = { setMyListBook() }) { Text(myListBook.title) }
            Button(onClick = { onMyListChange(myListBook) }) { Text(stringResource(R.string.general_remove_book_from_my_list)) }
        }
    }
}
