/*
 * Gathers material ids from the shelf books and from the view model's loaded ordered items, and
 * hands them in one list to the loan check, for logged-in users only.
 */
package bookshelf.ui

import com.dorbelia.core.models.Book
import loading.Loaded
import orders.OrdersViewModel
import state.FlagState

suspend fun <T : Book> ShelfMaterialIdsCollector(
    shelvesList: List<T>,
    viewModel: OrdersViewModel,
    isAlreadyLoanedCalc: suspend (list: List<String>) -> Unit,
    isUserLoggedIn: FlagState
) {
    // When logged out, the callback is never called.
    if (isUserLoggedIn.state.value) {
        val materialIdList = shelvesList.map { it.materialId }
        val orderedItemsMaterialIdList =
            (viewModel.orderedItems.value as Loaded).data.map { it.materialId }
        // Ordered items come first, followed by the shelf's own books
        isAlreadyLoanedCalc(orderedItemsMaterialIdList + materialIdList)
    }
}
