/*
 * Adds the checkout screen's two lazy-list rows to a LazyListScope: a confirmation row from
 * ConfirmBookContent, then the checkout panel row from checkoutItemContent. The caller owns every
 * MutableState. confirmState is shared by both rows, and the expanded and selection holders reach
 * the panel's create-checkout callback. Neither row has a key, so the list identifies them by
 * position, and they always appear in this order.
 */
package app.library.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.CheckoutListContent(confirmState: MutableState<Any?>,
                                       expandedState: MutableState<Boolean>,
                                       selectionState: MutableState<Any?>,
                                       scope: CoroutineScope,
                                       myListBook: MyListBook?,
                                       evmeRia: EvmeRia?,
                                       checkout: EvmeRiaCheckout?,
                                       searchResult: EvmeRiaSearchResult?,
                                       title: String?,
                                       label: String?,
                                       onDismiss: () -> Unit,
                                       onConfirm: (Any?) -> Unit,
                                       onCheckoutChange: (Any?) -> Unit,
                                       onMyListChange: (Any?) -> Unit,
                                       onCheckoutCreated: (Any?) -> Unit,
                                       onMyListBookChange: (Any?) -> Unit,
                                       onAction: (Any?, Any?) -> Unit) {
    // The confirmation row uses only the title, label, search result, the confirm and dismiss
    // callbacks, confirmState and checkout; the remaining arguments feed the second row.
    item(
        content = ConfirmBookContent(
            title,
            label,
            searchResult,
            onConfirm,
            confirmState,
            onDismiss,
            checkout
        )
    )

    item(
        content = checkoutItemContent(
            checkout,
            scope,
            onCheckoutChange,
            onMyListChange,
            evmeRia,
            onCheckoutCreated,
            confirmState,
            searchResult,
            onAction,
            label,
            onMyListBookChange,
            myListBook,
            expandedState,
            selectionState
        )
    )
}
