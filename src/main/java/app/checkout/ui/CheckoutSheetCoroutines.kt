package app.checkout.ui

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/** app.ui.screens.LaunchTaskAction kind 8 (the checkout sheet header's action): shows the sheet. */
@Suppress("UNUSED_PARAMETER")
class CheckoutSheetOpenCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.show()
}

/** LaunchTaskAction kind 9 (the checkout sheet body's action): hides the sheet. */
@Suppress("UNUSED_PARAMETER")
class CheckoutSheetCloseCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
