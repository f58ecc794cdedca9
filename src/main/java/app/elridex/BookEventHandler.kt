/*
 * Routes each stream emission into the view-model state picked by kind, and each kind expects its
 * own value type. Kind 0 handles a Throwable, kind 1 handles a loaded Book, and kinds 2 to 5 and
 * the fallback write Optional or String values into state holders. Kinds 1 and 2 also start
 * coroutines in viewModelScope, so that follow-up work ends when the view model is cleared.
 */
package app.elridex

import androidx.lifecycle.viewModelScope
import app.dorbelia.prefs.Optional
import app.ui.screens.LambdaDispatcher
import app.viewmodel.subscribe
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ViewedBook
import kotlinx.coroutines.launch
import org.joda.time.Instant

/** Handles emissions for the about-book view model; [kind] selects the state that is updated. */
class BookEventHandler(
    private val viewModel: ElriDexViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val t = value as Throwable
                viewModel.connectionStateRepository.onError()
                viewModel.errorHandler(t)
                // Loading is cleared only after the error has been reported, so a failed load does
                // not leave the loading flag set.
                viewModel.isLoading.setValue(false)
            }
            1 -> {
                val book = value as Book
                // The book is published before the viewed record and the searches start.
                viewModel.bookState.onNext(book)
                // The third constructor parameter keeps its default value.
                val viewedBook = ViewedBook(
                    id = book.id,
                    materialId = book.materialId,
                    wordCount = book.wordCount.toLong(),
                    durationSeconds = book.durationSeconds.toDouble(),
                    type = book.type,
                    lix = book.lix.toLong(),
                    viewedAt = Instant().millis,
                )
                // Records this view of the book against the profile source, with a viewedAt
                // timestamp taken when the emission arrives.
                viewModel.subscribe(
                    Rb.A_2(viewModel.profileRepository.profileSource, 3),
                    null,
                    LambdaDispatcher(viewModel, viewedBook, 3),
                    3,
                )
                viewModel.viewModelScope.launch {
                    runBookSearches(viewModel, book)
                }
            }
            2 -> {
                val loan = value as Optional<ILoan>
                // An empty Optional is still stored, so the loan state can be cleared.
                viewModel.loanState.setValue(loan)
                (loan.value as ILoan?)?.let { l ->
                    viewModel.viewModelScope.launch {
                        // A refresh runs only when a loan is present.
                        refreshLoan(viewModel, l)
                    }
                }
            }
            3 -> {
                val q = value as String
                viewModel.searchQueryState.setValue(q)
            }
            4 -> {
                val optional = value as Optional<*>
                // An EbookProgress goes to pendingLoanState and an AudioBookProgress goes to
                // requestState. Any other value, null included, changes neither.
                when (val v = optional.value) {
                    is EbookProgress -> viewModel.pendingLoanState.setValue(v)
                    is AudioBookProgress -> viewModel.requestState.setValue(v)
                }
            }
            5 -> {
                val optional = value as Optional<*>
                viewModel.errorState.setValue(optional.value)
            }
            else -> {
                // Every kind not handled above, such as 6, is treated as a reservation update.
                val optional = value as Optional<Reservation>
                viewModel.reservationState.setValue(optional)
            }
        }
    }
}
