package app.library.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.MyListBook
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SearchNavGraph's actions under the paper book: with a [checkout], renew it ([onRenew]) and confirm it ([onConfirm],
 * run in [scope]); without one, reserve the book ([onReserve]); close ([onDismiss] with false). While [isLoading] the
 * buttons are off. [searchResult] and [myListBook] are not drawn.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CheckoutBoxContent(
    checkout: EvmeRiaCheckout?, isLoading: Boolean, scope: CoroutineScope, onRenew: (EvmeRiaCheckout) -> Unit,
    onDismiss: (Boolean) -> Unit, onConfirm: suspend () -> Unit, onReserve: () -> Unit, searchResult: EvmeRiaSearchResult,
    modifier: Modifier = Modifier, myListBook: MyListBook? = null,
) {
    Column(modifier) {
        if (checkout != null) {
            TextButton(onClick = { onRenew(checkout) }, enabled = !isLoading) { Text(stringResource(R.string.general_renew_loan)) }
            TextButton(onClick = { scope.launch { onConfirm() } }, enabled = !isLoading) { Text(stringResource(R.string.ok)) }
        } else {
            TextButton(onClick = onReserve, enabled = !isLoading) { Text(stringResource(R.string.reservations)) }
        }
        TextButton(onClick = { onDismiss(false) }) { Text(stringResource(R.string.close)) }
    }
}
