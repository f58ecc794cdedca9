/*
 * Turns an optional user into a stream of one paper-book checkout, read by id from that user's
 * paper_book_checkouts subcollection and parsed with EvmeRiaCheckout.fromMap; it fits an Rx
 * operator that maps each user emission to an Observable.
 */
package app.repository

import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.dorbelia.prefs.Optional
import rxfirestore.mapFlowWithTransform

internal class CheckoutByIdFetcher(
    private val repository: EvmeRiaCheckoutRepository,
    private val id: String
) : Function<Optional<User>, Observable<Optional<EvmeRiaCheckout>>> {
    override fun apply(optionalUser: Optional<User>): Observable<Optional<EvmeRiaCheckout>> {
        val user = optionalUser.value
        return if (user != null) {
            val firestoreRefs = repository.firestoreRefs
            mapFlowWithTransform(
                firestoreRefs.usersCollection().document(user.uid).collection("paper_book_checkouts")
                    .document(id),
                EvmeRiaCheckout.Companion::fromMap
            )
        } else {
            // With no signed-in user it emits a single empty Optional and completes, so downstream
            // sees no checkout instead of an error.
            Observable.just(Optional(null))
        }
    }
}
