/*
 * Lists the signed-in user's book reservations and changes them through Firebase callable
 * functions. observeReservations reads the users/<uid>/reservations path through NetworkService
 * and maps each entry with ReservationBook.Mapper.fromJSON. The remove, make and accept methods
 * each wrap one callable call in an RxJava Single that emits the callable's boolean "success" flag
 * or an error. A callable runs only when its Single is subscribed, and each subscription issues a
 * new call.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.ReservationBook
import com.dorbelia.services.network.NetworkService
import com.dorbelia.services.services.FirebaseAuthService
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import io.reactivex.Observable
import io.reactivex.Single

class ReservationRepository(private val networkService: NetworkService, private val authService: FirebaseAuthService) {
    private val tag = javaClass.simpleName
    /**
     * Created on first use, so FirebaseFunctions.getInstance() is not touched until a reservation
     * callable is invoked.
     */
    private val functions: FirebaseFunctions by lazy {
        FirebaseFunctions.getInstance()
    }

    /**
     * The path is built when this method is called, so a user must already be signed in, otherwise
     * currentUserId throws.
     */
    fun observeReservations(): Observable<List<ReservationBook>> =
            networkService.observeList(getReservationsPath(), 0, ReservationBook.Mapper::fromJSON)

    private fun getReservationsPath() = "users/${currentUserId()}/reservations"

    fun removeReservation(reservation: ReservationBook): Single<Boolean> {
        // The reservation's isbn is sent under the key reservationId. The other two callables send
        // it under isbn instead.
        val params = hashMapOf(
                "libraryId" to reservation.libraryId,
                "reservationId" to reservation.isbn
        )
        return Single.create { emitter ->
            functions.getHttpsCallable("LicenseCallable-remove_reservation")
                    .call(params)
                    .addOnCompleteListener { task: Task<HttpsCallableResult> ->
                        if (task.isSuccessful) {
                            // A missing result, a payload that is not a map, or a success entry
                            // that is absent or not a boolean throws inside this block. That error
                            // reaches the subscriber instead of escaping the listener.
                            try {
                                // The callable answers with a map holding a boolean "success" flag
                                val success = (task.result!!.data as Map<String, Any?>)["success"] as Boolean
                                emitter.onSuccess(success)
                            } catch (e: Throwable) {
                                emitter.onError(e)
                            }
                        } else {
                            // Falls back to a tagged exception when the failed task carries none,
                            // for example a cancelled task, so the Single still ends.
                            emitter.onError(task.exception ?: Exception("$tag remove_reservation"))
                        }
                    }
        }
    }

    /**
     * Asks the make_reservation callable to reserve the book. The boolean comes straight from the
     * callable's success flag, so false is a normal result, not an error.
     */
    fun makeReservation(libraryId: String, isbn: String): Single<Boolean> {
        val params = hashMapOf(
                "isbn" to isbn,
                "libraryId" to libraryId
        )
        return Single.create { emitter ->
            functions.getHttpsCallable("LicenseCallable-make_reservation")
                    .call(params)
                    .addOnCompleteListener { task: Task<HttpsCallableResult> ->
                        if (task.isSuccessful) {
                            try {
                                val success = (task.result!!.data as Map<String, Any?>)["success"] as Boolean
                                emitter.onSuccess(success)
                            } catch (e: Throwable) {
                                emitter.onError(e)
                            }
                        } else {
                            // A failed call without an exception ends with one that names this
                            // class and the callable.
                            emitter.onError(task.exception ?: Exception("$tag make_reservation"))
                        }
                    }
        }
    }

    /**
     * Sends the same request shape as makeReservation, but to the accept_reservation callable.
     */
    fun acceptReservation(libraryId: String, isbn: String): Single<Boolean> {
        val params = hashMapOf(
                "isbn" to isbn,
                "libraryId" to libraryId
        )
        return Single.create { emitter ->
            functions.getHttpsCallable("LicenseCallable-accept_reservation")
                    .call(params)
                    .addOnCompleteListener { task: Task<HttpsCallableResult> ->
                        if (task.isSuccessful) {
                            try {
                                val success = (task.result!!.data as Map<String, Any?>)["success"] as Boolean
                                emitter.onSuccess(success)
                            } catch (e: Throwable) {
                                emitter.onError(e)
                            }
                        } else {
                            emitter.onError(task.exception ?: Exception("$tag accept_reservation"))
                        }
                    }
        }
    }

    /**
     * Throws a NullPointerException when no user is signed in.
     */
    private fun currentUserId() = authService.getCurrentUser()!!.uid
}
