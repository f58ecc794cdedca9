/*
 * Turns a user id into a live stream of that user's active loan of one material, found by querying
 * active loans filtered on the material id.
 */
package app.repository

import app.firestore.observeList
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.Loan
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class LoanLookup(
    private val loanRepository: LoanRepository,
    private val materialId: String
) : Function<String, Observable<Optional<Loan>>> {
    /**
     * A new result arrives on each query update; an empty list gives an empty Optional.
     */
    override fun apply(uid: String): Observable<Optional<Loan>> =
        loanRepository.activeLoansQuery(uid, false)
            .whereEqualTo("material_id", materialId)
            .observeList(Loan::fromMap)
            // Only the first matching loan is of interest.
            .map { loans -> Optional(loans.firstOrNull()) }
}
