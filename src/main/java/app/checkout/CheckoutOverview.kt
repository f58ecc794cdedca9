package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.R

/** The paper-book checkout screen's options, as checkoutScreenContent carries them to CheckoutOverview; nothing shows their members. */
class CheckoutOptions

/**
 * The paper-book checkouts (checkoutScreenContent's body): the current [checkout]'s title, then every
 * checkout of [checkouts] as a row whose tap hands it to [onSelect]; a refresh button runs [onRefresh].
 * The other values ride along for the rows' actions, which the call doesn't show.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CheckoutOverview(
    checkout: EvmeRiaCheckout?, onMyListChange: (Any?) -> Unit, listState: LazyListState, checkouts: List<Any?>,
    onSelect: (Any?) -> Unit, onRefresh: () -> Unit, onCheckoutCreated: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit,
    options: CheckoutOptions,
) {
    Column {
        if (checkout != null) Text(checkout.title)
        Button(onClick = onRefresh) { Text(stringResource(R.string.empty_state_retry)) }
        LazyColumn(state = listState) {
            items(checkouts) { item ->
                Text((item as? EvmeRiaCheckout)?.title ?: item.toString(), Modifier.clickable { onSelect(item) })
            }
        }
    }
}
