/*
 * Requests a loan for a book's material id, stores the response in savedState, and routes a
 * granted loan to onLoanAccepted directly for audiobooks or through onEbookLoan otherwise. Any
 * failure ends in the catch block, which clears loadingState, including a null book, a null
 * response or a response without a loan.
 */
package app.obderex

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.RequestLoanResponse
import kotlinx.coroutines.CoroutineScope

class RequestLoanCoroutine(
    private val onLoanGranted: suspend (String) -> RequestLoanResponse?,
    private val book: Book?,
    private val savedState: MutableState<RequestLoanResponse?>,
    private val onLoanAccepted: (ILoan) -> Unit,
    private val onEbookLoan: (ILoan, () -> Unit) -> Unit,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (app.ui.screens.FlowCollectLambda), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        onLoanGranted: suspend (String) -> RequestLoanResponse?, book: Book?, savedState: MutableState<*>,
        onLoanAccepted: Function1<ILoan, *>, onEbookLoan: Function2<ILoan, () -> Unit, *>, loadingState: MutableState<*>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(onLoanGranted, book, savedState as MutableState<RequestLoanResponse?>, onLoanAccepted as (ILoan) -> Unit,
        onEbookLoan as (ILoan, () -> Unit) -> Unit, loadingState as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The response is stored before it is checked, so savedState also holds a rejected
            // response; book!! throws when book is null, before onLoanGranted runs.
            savedState.value = onLoanGranted(book!!.materialId)
            val loan = savedState.value?.loan
            if (loan != null) {
                loan.id
                savedState.value?.message
                if (loan.type == BookType.Audiobook) {
                    onLoanAccepted(loan)
                    return
                }
                onEbookLoan(loan, LoanOpenCallback(onLoanAccepted, loan, 1))
                return
            }
            // Example: a null response gives the message "loan not accepted  canLoan=null
            // orgId=null", which is thrown and caught right below.
            throw Exception(
                "loan not accepted ${savedState.value?.message ?: ""}" +
                    " canLoan=${savedState.value?.canLoan} orgId=${savedState.value?.orgId}"
            )
        } catch (e: Throwable) {
            e.message
            // Loading is only cleared when the loan request failed
            loadingState.value = false
        }
    }
}
