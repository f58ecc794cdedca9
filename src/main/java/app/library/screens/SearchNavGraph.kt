/*
 * Lays out a book's result screen: an error dialog driven by sizeState, a close button, the item
 * details and the checkout actions. On boxes up to 700dp wide, details and actions are stacked in
 * one scrolling list. On wider boxes they are pinned to the top-start and bottom-start corners.
 * Two local functions wrap callbacks: confirmCheckout runs onConfirm under the loading flag and
 * turns failures into a dialog pair, and reserveBook forwards to onPlaceHold only when there is an
 * evmeRia. Both are passed as function references to CheckoutBoxContent in either layout.
 */
package app.library.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.library.screens.CheckoutBoxContent
import app.library.details.ItemListContent
import app.ui.dialog.SendLoader
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun BoxWithConstraintsScope.SearchNavGraph(
    title: String,
    author: String,
    searchResult: EvmeRiaSearchResult,
    myListBook: MyListBook?,
    evmeRia: EvmeRia?,
    checkout: EvmeRiaCheckout?,
    loadingState: MutableState<Boolean>,
    isLoadingState: MutableState<Boolean>,
    sizeState: MutableState<Pair<Int, Int>?>,
    onAddToList: () -> Unit,
    onPlaceHold: (EvmeRia) -> Unit,
    onRenew: (EvmeRiaCheckout) -> Unit,
    onConfirm: suspend (EvmeRiaCheckout) -> Unit,
    onShowDetails: (EvmeRia) -> Unit,
    onReturn: (EvmeRiaCheckout) -> Unit,
    scope: CoroutineScope,
    onDismiss: (Boolean) -> Unit
){
    // The test is inclusive, so a box exactly 700dp wide still gets the stacked list.
    val isVertical = maxWidth.value <= 700f
    // Used as the top offset of the details in the wide layout: an 800dp box gives 800 × 0.16 =
    // 128dp.
    val centerX = maxWidth.value * 0.16f

    // Does nothing without a checkout. A failing onConfirm shows the error dialog (cancellation is
    // rethrown), and the loading flag is cleared whether the call returns or throws.
    suspend fun confirmCheckout() {
        val currentCheckout = checkout ?: return
        // Set before the call, so CheckoutBoxContent, which reads this flag, shows loading while
        // onConfirm is suspended.
        isLoadingState.value = true
        try {
            onConfirm(currentCheckout)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            sizeState.value = Pair(R.string.warning, R.string.error_general)
        } finally {
            isLoadingState.value = false
        }
    }

    fun reserveBook() {
        // Nothing is called when evmeRia is null.
        evmeRia?.let(onPlaceHold)
    }

    // A pending pair of title and message resources is shown as a dialog until dismissed
    sizeState.value?.let { (width, height) ->
        SendLoader(
            onDismiss = { sizeState.value = null },
            width = width,
            height = height,
            icon = 2131231059
        )
    }

    // This button always reports true to onDismiss.
    IconButton(
        onClick = { onDismiss(true) },
        modifier = Modifier.align(Alignment.TopEnd).padding(top = 40.dp, end = 20.dp)
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
 
    if(isVertical){
        // Narrow screens stack the details and the actions in one scrolling list
        LazyColumn {
            item {
                // Details and actions share a single item, so they scroll together as one list
                // entry.
                ItemListContent(title, author, searchResult, onShowDetails, loadingState, onAddToList, checkout)
                CheckoutBoxContent(
                    checkout,
                    isLoadingState.value,
                    scope,
                    onRenew,
                    onDismiss,
                    ::confirmCheckout,
                    ::reserveBook,
                    searchResult,
                    myListBook = myListBook
                )
            }
        }
    }
    else{
        ItemListContent(
            title,
            author,
            searchResult,
            onShowDetails,
            loadingState,
            onAddToList,
            checkout,
            modifier = Modifier.align(Alignment.TopStart).offset(y = centerX.dp)
        )

        // Arguments are positional here: the wide layout passes a modifier before myListBook,
        // while the stacked call leaves the modifier out and names myListBook.
        CheckoutBoxContent(
            checkout,
            isLoadingState.value,
            scope,
            onRenew,
            onDismiss,
            ::confirmCheckout,
            ::reserveBook,
            searchResult,
            Modifier.align(Alignment.BottomStart),
            myListBook
        )

    }


}
