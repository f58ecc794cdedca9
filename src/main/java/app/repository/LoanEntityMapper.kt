package app.repository

import com.dorbelia.core.models.Loan
import io.reactivex.rxjava3.functions.Function

/** Stored loan documents (id and fields) as loans. */
class LoanEntityMapper(val repository: LoanRepository) :
    Function<List<Pair<String, Map<String, Any?>>>, List<Loan>> {
    override fun apply(entities: List<Pair<String, Map<String, Any?>>>): List<Loan> =
        entities.map { (id, data) -> Loan.fromMap(data, id) }
}
