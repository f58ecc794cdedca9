/*
 * Handles the user's loan list in two ways. As a Function, it turns the list into a Flowable that
 * combines every loan's progress stream and emits the non-null ebook progresses once each stream
 * has emitted. As a Consumer, it subscribes per loan to chapter progress for audiobooks or to
 * ebook progress for ebooks. Each subscription is registered in the view model's subscriptions,
 * and its updates go to LoanUpdateHandler. Other book types get no subscription.
 */
package app.home

import app.dorbelia.prefs.Optional
import app.repository.EbookProgressLookup
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ILoan
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class LoanListProcessor(
    private val viewModel: LoansViewModel
) : Function<Any, Any>, Consumer<Any> {

    override fun apply(loanList: Any): Any {
        val iterator = (loanList as List<ILoan>).map {
            viewModel.bookProgressRepository.observeUserProgress(it.materialId)
        }

        // With an empty loan list, combineLatest emits nothing and completes at once.
        return Flowable.combineLatest(iterator, LoanFilters())
    }

    override fun accept(loans: Any) {
        val value = viewModel
        for (loan in (loans as List<ILoan>)) {
            when (loan.type) {
                BookType.Audiobook -> {
                    value.observe(
                        value.bookProgressRepository.observeChapters(loan.materialId),
                        value.subscriptions,
                        LoanUpdateHandler(value, loan, 1)
                    )
                }
                BookType.Ebook -> {
                    val repository = value.bookProgressRepository
                    val materialId = loan.materialId

                    // The defaultIfEmpty makes the handler still run, with an empty Optional, when
                    // the lookup completes without a value.
                    value.observe(
                        repository.authService.userCache.flatMap(EbookProgressLookup(repository, materialId))
                            .map { v -> Optional(v as EbookProgress) }
                            .defaultIfEmpty(Optional(null)),
                        value.subscriptions,
                        LoanUpdateHandler(value, loan, 0)
                    )
                }

                else -> {}
            }
        }
    }

}
