package app.reader

import com.dorbelia.core.models.ILoan
import io.reactivex.rxjava3.functions.Predicate

/** The reading session's states that LoanOpenCoroutine waits for: READY once a loan is handed over. */
object SessionFilters {
    val READY = Predicate<Any> { it is ILoan }
}
