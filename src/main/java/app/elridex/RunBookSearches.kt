/*
 * Runs the series search into loanStatusState, then the author search into wishStatusState, one
 * after another through UiHelpers.updateStateSuspend with an empty list argument.
 */
package app.elridex

import app.ui2.UiHelpers
import com.dorbelia.core.models.Book

suspend fun runBookSearches(
    elriDexViewModel: ElriDexViewModel,
    book: Book
) {
    UiHelpers.updateStateSuspend(elriDexViewModel.loanStatusState, {
        searchPartOfSeries(elriDexViewModel, book)
    }, emptyList())

    UiHelpers.updateStateSuspend(elriDexViewModel.wishStatusState, {
        searchByAuthor(elriDexViewModel, book)
    }, emptyList())

    // The related search runs only when the book has a non-empty category, and its result goes to
    // reservationStatusState.
    if (!book.category.isNullOrEmpty()) {
        UiHelpers.updateStateSuspend(elriDexViewModel.reservationStatusState, {
            searchRelated(elriDexViewModel, book)
        }, emptyList())
    }
}
