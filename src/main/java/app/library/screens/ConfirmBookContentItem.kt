package app.library.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.library.confirm.ConfirmBookContentHelper
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult

/**
 * CheckoutListContent's confirmation item: a gap, then the confirmation card
 * (ConfirmBookContentHelper.ConfirmBookContent) with the values the list hands it.
 */
fun ConfirmBookContent(
    title: String?, code: String?, result: EvmeRiaSearchResult?, onConfirm: (Any?) -> Unit, state: MutableState<Any?>,
    onDismiss: () -> Unit, checkout: EvmeRiaCheckout?,
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
    ConfirmBookContentHelper.ConfirmBookContent(title, code, result, onConfirm, state, onDismiss, checkout, null, null, 0, 128)
}
