/*
 * Lists the signed-in user's loans and carries out loan actions. Loan lists come from combining
 * the auth service's current uid stream with realtime-database data under
 * v1/users/<uid>/checkouts. Loan actions (availability check, create, renew, return, download)
 * call named Firebase HTTPS callables. Each callable call is wrapped in Single.create, and a
 * completion listener turns the task into a single onSuccess or onError on that emitter. The
 * database streams use switchMap, so a new uid replaces the previous user's listener. The ILoan
 * overrides accept only LoanCheckout and throw BadTypeException for any other implementation.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.StorageFileInfo
import com.dorbelia.core.utils.Try as Attempt
import com.dorbelia.core.utils.Optional
import com.dorbelia.core.utils.onFailure
import com.dorbelia.core.utils.onSuccess
import com.dorbelia.library.common.EncryptionAlgorithm
import com.dorbelia.library.models.BadTypeException
import com.dorbelia.library.models.BookAvailabilityResponse
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.RequestLoanResponse
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

class LoanRepository(
    private val authService: FirebaseAuthService,
    private val realtimeDatabaseService: RealtimeDatabaseService
) : com.dorbelia.core.repositories.LoanRepository2<ILoan> {
    private val tag: String = javaClass.simpleName

    /**
     * Lazy, so FirebaseFunctions.getInstance() is resolved on the first callable request rather
     * than at construction.
     */
    private val functions: FirebaseFunctions by lazy {
        FirebaseFunctions.getInstance()
    }

    /**
     * Resolved eagerly at construction, unlike functions; every database path below is a child of
     * this root.
     */
    private val databaseRoot: DatabaseReference = FirebaseDatabase.getInstance().reference

    /**
     * Path without the version prefix; checkoutsRef2 prepends it, so uid "abc" resolves to
     * v1/users/abc/checkouts.
     */
    fun checkoutsPath2(uid: String) = "users/${uid}/checkouts"

    fun checkoutsRef2(uid: String) = databaseRoot.child(
        "v1/${checkoutsPath2(uid)}"
    )

    /**
     * Each uid emission starts a new listener on that user's checkouts, and the previous one is
     * dropped by switchMap; every row is built with LoanCheckout.fromMap.
     */
    fun loans(): Observable<List<LoanCheckout>> {
        return authService
            .currentUid
            .switchMap { uid ->
                realtimeDatabaseService.observeByKeyAscendingList(
                    checkoutsRef2(uid),
                    0,
                    LoanCheckout.Companion::fromMap
                )
            }
    }

    /**
     * Two nested switchMaps mean a change in either the uid or the library's parent keys restarts
     * the checkouts listener.
     */
    fun loansInProviderOrganization(libraryId: String): Observable<List<LoanCheckout>> =
        authService
            .currentUid
            .switchMap { uid ->
                realtimeDatabaseService
                    .observeChildKeys(
                        databaseRoot.child("v1/library_parents/$libraryId")
                    )
                    .switchMap { organizationIds ->
                        val organization = organizationIds.firstOrNull()
                        log(tag, { "loansInProviderOrganization $organizationIds $organization" })
                        realtimeDatabaseService
                            .observeByKeyAscendingList(
                                checkoutsRef2(uid),
                                0,
                                LoanCheckout.Companion::fromMap
                            )
                            .map {
                                // For example, parent keys ["orgA", "orgB"] keep only checkouts
                                // whose providerOrganization is "orgA" and which are not
                                // reservations.
                                it.filter {
                                    organization != null && it.providerOrganization == organization && !it.isReservation
                                }
                            }
                    }
            }

    /**
     * The successful result must be a map that BookAvailabilityResponse.Mapper can read.
     */
    fun canLoan(libraryId: String, isbn: String): Single<BookAvailabilityResponse> {
        val request = mapOf("libraryId" to libraryId, "isbn" to isbn)
        return Single.create<BookAvailabilityResponse> { emitter ->
            functions
                    .getHttpsCallable("LicenseCallable-can_loan")
                    .call(request)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Attempt captures both the cast and the mapper's failures, so a
                            // malformed response reaches the subscriber through onError instead of
                            // throwing inside the listener.
                            Attempt.of { (task.result!!.data as Map<String, Any>).let { data ->
                                BookAvailabilityResponse.Mapper.fromJSON(data)
                            } }.also { attempt ->
                                attempt.onSuccess { emitter.onSuccess(it) }
                                attempt.onFailure { emitter.onError(it) }
                            }
                        } else {
                            // A failed task may carry no exception; a generic one is built so the
                            // subscriber still receives an error.
                            val e = task.exception ?: Exception("canLoan")
                            emitter.onError(e)
                        }
                    }
        }
    }

    /**
     * Asks the backend to renew the loan for this library and ISBN.
     */
    fun renewLoan(libraryId: String, isbn: String): Single<Boolean> {
        val request = mapOf("libraryId" to libraryId, "isbn" to isbn)
        return Single.create<Boolean> { emitter ->
            functions
                    .getHttpsCallable("LicenseCallable-renew_loan")
                    .call(request)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            log(tag) { "renewLoan ${task.result?.data}" }
                            // Null or non-Boolean result data becomes false, so true is emitted
                            // only when the callable returns a boolean true.
                            val status = task.result?.data as? Boolean ?: false
                            emitter.onSuccess(status)
                        } else {
                            val e = task.exception ?: Exception("returnLoan")
                            emitter.onError(e)
                        }
                    }
        }
    }

    /**
     * CanRenewCallback applies the same coercion of the result to Boolean as renewLoan.
     */
    fun canRenewLoan(libraryId: String, isbn: String): Single<Boolean> {
        val request = mapOf("libraryId" to libraryId, "isbn" to isbn)
        return Single.create<Boolean> { emitter ->
            functions
                    .getHttpsCallable("LicenseCallable-can_renew_loan")
                    .call(request)
                    .addOnCompleteListener(CanRenewCallback(emitter))
        }
    }

    /**
     * ReturnLoanCallback ignores the result payload, so this Single emits true on any successful
     * call and never emits false.
     */
    fun returnLoan(libraryId: String, isbn: String): Single<Boolean> {
        val request = mapOf("libraryId" to libraryId, "isbn" to isbn)
        return Single.create<Boolean> { emitter ->
            functions
                    .getHttpsCallable("LicenseCallable-return_loan")
                    .call(request)
                    .addOnCompleteListener(ReturnLoanCallback(emitter))
        }
    }

    /**
     * Looks up the single checkout stored under the ISBN key for the current uid.
     */
    override fun getLoan(isbn: String): Single<Optional<ILoan>> {
        return authService.currentUid.switchMapSingle { uid ->
            val loanRef = checkoutsRef2(uid).child(isbn)
            realtimeDatabaseService.observeOptionalMappedSingle(loanRef,
                LoanCheckout.Companion::fromMap) as Single<Optional<ILoan>>
        }
            .take(1)
            .singleOrError()
    }

    /**
     * Throws synchronously at call time rather than returning Single.error, so callers see the
     * exception before subscribing.
     */
    override fun returnLoanItem(loan: ILoan): Single<Boolean> {
        return if (loan is LoanCheckout) {
            returnLoan(loan.libraryId, loan.isbn)
        } else {
            throw BadTypeException("Has to be ${LoanCheckout::class.java}. Got ${loan::class.java}")
        }
    }

    override fun download(loan: ILoan): Single<StorageFileInfo> {
        return if (loan is LoanCheckout) {
            downloadLoan(loan)
        } else {
            throw BadTypeException("Has to be ${LoanCheckout::class.java}. Got ${loan::class.java}")
        }
    }

    /**
     * Audiobooks request CTR and every other book type requests CFB; the chosen algorithm's
     * algorithm value is sent under the "algorithm" key with libraryId and isbn.
     */
    fun downloadLoan(loan: LoanCheckout): Single<StorageFileInfo> {
        val algorithm = when (loan.type) {
            BookType.Audiobook -> EncryptionAlgorithm.CTR
            else -> EncryptionAlgorithm.CFB
        }
        val request = mapOf(
            "libraryId" to loan.libraryId,
            "isbn" to loan.isbn,
            "algorithm" to algorithm.algorithm
        )
        return Single.create<StorageFileInfo> { emitter ->
            functions
                .getHttpsCallable("LicenseCallable-download_with_algorithm")
                .call(request)
                .addOnCompleteListener(DownloadCallback(emitter))
        }
    }

    override fun release(id: String) {
    }

    /**
     * The cast in LoanCheckoutMapper holds here because RequestLoanCallback always builds its loan
     * with LoanCheckout.fromMap.
     */
    fun requestCheckout(libraryId: String, isbn: String): Single<LoanCheckout> {
        val request = mapOf("libraryId" to libraryId, "isbn" to isbn)
        return requestLoan2(request).map(LoanCheckoutMapper)
    }

    /**
     * Creates the loan through the create_loan callable; the map is passed through unchanged, so
     * callers choose its keys.
     */
    fun requestLoan2(request: Map<String, Any?>): Single<RequestLoanResponse> = Single.create { emitter ->
        functions
            .getHttpsCallable("LicenseCallable-create_loan")
            .call(request)
            .addOnCompleteListener(RequestLoanCallback(emitter))
    }

    private object LoanCheckoutMapper : io.reactivex.functions.Function<RequestLoanResponse, LoanCheckout> {
        override fun apply(it: RequestLoanResponse) = it.loan as LoanCheckout
    }

    /**
     * Builds a RequestLoanResponse from a successful create_loan call.
     */
    private class RequestLoanCallback(
        private val emitter: SingleEmitter<RequestLoanResponse>
    ) : OnCompleteListener<HttpsCallableResult> {
        override fun onComplete(task: Task<HttpsCallableResult>) {
            if (task.isSuccessful) {
                // Both the map and a String "isbn" entry inside it are required; the whole map is
                // then passed to fromMap together with that isbn.
                val data = task.result?.data as? Map<String, Any?>
                val isbn = data?.get("isbn") as? String
                if (data != null && isbn != null) {
                    // The remaining fields are fixed: true, an empty message string and a
                    // StorageFileInfo of three empty strings.
                    emitter.onSuccess(RequestLoanResponse(
                        true,
                        "",
                        LoanCheckout.Companion.fromMap(data, isbn),
                        StorageFileInfo("", "", "")
                    ))
                } else {
                    emitter.onError(Exception("requestLoan  - parsing data"))
                }
            } else {
                val e = task.exception ?: Exception("requestLoan")
                emitter.onError(e)
            }
        }
    }

    /**
     * Reads bucket, identifier and type from the download callable's result.
     */
    private class DownloadCallback(
        private val emitter: SingleEmitter<StorageFileInfo>
    ) : OnCompleteListener<HttpsCallableResult> {
        override fun onComplete(task: Task<HttpsCallableResult>) {
            if (task.isSuccessful) {
                // Any failure here, such as a missing or non-map result, a cast error or the
                // IllegalStateException from error(), is caught and sent to onError instead of
                // escaping the listener.
                try {
                    val data = task.result!!.data as Map<String, Any?>
                    // The storage location is nested in an "encryptedDownloadURL" map.
                    val downloadUrl = data["encryptedDownloadURL"] as Map<String, String>
                    val bucket = downloadUrl["bucket"] ?: error("no bucket")
                    val identifier = downloadUrl["identifier"] ?: error("no identifier")
                    // bucket and identifier are required, but a missing type defaults to an empty
                    // string.
                    val type = downloadUrl["type"] ?: ""
                    emitter.onSuccess(StorageFileInfo(bucket, identifier, type))
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            } else {
                val e = task.exception ?: Exception("getDownloadUrl")
                emitter.onError(e)
            }
        }
    }

    /**
     * Maps a successful return_loan call to true and a failed one to an error.
     */
    private class ReturnLoanCallback(
        private val emitter: SingleEmitter<Boolean>
    ) : OnCompleteListener<HttpsCallableResult> {
        override fun onComplete(task: Task<HttpsCallableResult>) {
            if (task.isSuccessful) {
                emitter.onSuccess(true)
            } else {
                val e = task.exception ?: Exception("returnLoan")
                emitter.onError(e)
            }
        }
    }

    /**
     * Maps a successful can_renew_loan call to its Boolean result and a failed one to an error.
     */
    private class CanRenewCallback(
        private val emitter: SingleEmitter<Boolean>
    ) : OnCompleteListener<HttpsCallableResult> {
        override fun onComplete(task: Task<HttpsCallableResult>) {
            if (task.isSuccessful) {
                val status = task.result?.data as? Boolean ?: false
                emitter.onSuccess(status)
            } else {
                val e = task.exception ?: Exception("returnLoan")
                emitter.onError(e)
            }
        }
    }
}
