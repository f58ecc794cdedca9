package app.repository

import android.content.Context
import app.auth.AuthService
import app.auth.FirestorePaths
import app.dorbelia.prefs.Optional
import app.firebase.FirebaseProjects
import app.firestore.observeList
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CanLoanResponse
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.RequestEbookLinkResponse
import com.dorbelia.core.models.RequestLoanResponse
import com.dorbelia.core.models.StreamUrlResponse
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.tasks.await

/** The name the reservation screens cast the repository to. */
typealias LoanRepositoryImpl = LoanRepository

/**
 * The user's loans and reservations: read from the shared application data in Firestore, and
 * changed through the LoanManager callables of the selected project.
 */
class LoanRepository(
    val authService: AuthService,
    val paths: FirestorePaths,
    val projects: FirebaseProjects,
    val context: Context,
) {
    val tag = "LoanRepository"

    /** The project whose callables are asked. */
    val api get() = projects

    /** Where the loans and reservations are kept. */
    val serviceRefs = ServiceRefs()

    inner class ServiceRefs {
        val firestore get() = paths.appDataDocument()
    }

    /** The signed-in user's active loans as stored: each document's id and fields. */
    val dao = LoanDao()

    inner class LoanDao {
        val loans: Observable<List<Pair<String, Map<String, Any?>>>> =
            authService.uid.switchMap { uid -> activeLoansQuery(uid, false).observeList { data, id -> id to data } }
    }

    /** The user's active loans; listen-and-read companions are hidden unless [showHidden]. */
    fun activeLoansQuery(uid: String, showHidden: Boolean): Query {
        val query = serviceRefs.firestore.collection("loans").whereEqualTo("uid", uid).whereEqualTo("active", true)
        return if (showHidden) query else query.whereEqualTo(Loan.IS_LISTEN_AND_READ, false)
    }

    /** The signed-in user's reservations and wishes, oldest first, [limit] at a time after [after]. */
    fun reservationsQuery(after: DocumentSnapshot?, limit: Long): Query? {
        val uid = authService.currentUser?.uid ?: return null
        val query = serviceRefs.firestore.collection("reservations").whereEqualTo("uid", uid).orderBy("created")
        return (if (after != null) query.startAfter(after) else query).limit(limit)
    }

    /** The active loans of the profile's user, on every change. */
    fun getLoans(profile: BaseProfile): Observable<List<Loan>> =
        activeLoansQuery(profile.id, false).observeList(Loan::fromMap)

    /** The signed-in user's active loan of the material, when there is one, on every change. */
    fun observeLoanForMaterial(materialId: String): Observable<Optional<Loan>> =
        authService.uid.switchMap(LoanLookup(this, materialId))

    /** The signed-in user's active loan of the material as it stands now, once. */
    fun getLoanForMaterial(materialId: String): Single<Optional<Loan>> = observeLoanForMaterial(materialId).firstOrError()

    /** The loan of the material as it stands now (one value). */
    fun getLoanByMaterialIdOnce(materialId: String): Flow<Loan?> = flow {
        emit(observeLoanForMaterial(materialId).awaitFirst().value)
    }

    /** Whether the user may borrow the material now, and from which provider. */
    suspend fun canLoanMaterial(materialId: String): CanLoanResponse =
        CanLoanResponse.fromData(callCloudFunction("LoanManager-can_loan", mapOf("materialId" to materialId)))

    suspend fun canLoan(materialId: String): CanLoanResponse = canLoanMaterial(materialId)

    /** Borrows the material; the answer carries the loan when it was lent. */
    suspend fun requestLoan(materialId: String): RequestLoanResponse =
        callLoanFunction("LoanManager-request_loan", mapOf("materialId" to materialId))

    /** A loan callable (request, reserve, wish) and its answer. */
    suspend fun callLoanFunction(name: String, params: Map<String, Any?>): RequestLoanResponse =
        RequestLoanResponse.fromMap(callCloudFunction(name, params) as Map<*, *>)

    /** The download link of the loan's file and the key that opens it. */
    suspend fun requestEbookLink(context: Context, materialId: String): RequestEbookLinkResponse {
        val data = callCloudFunction("LoanManager-get_signed_url", mapOf("materialId" to materialId)) as Map<*, *>
        return RequestEbookLinkResponse(data["signed_link"] as String, data["key"] as String)
    }

    /** The address of the audiobook playlist that the loan streams from. */
    fun getStreamUrl(loanId: String): Single<StreamUrlResponse> = rxSingle {
        StreamUrlResponse.fromMap(callCloudFunction("LoanManager-get_stream_url", mapOf("loanId" to loanId)) as Map<*, *>)
    }

    /** Whether the callable answered "success": true. */
    suspend fun callFunctionForSuccess(name: String, params: Map<String, Any?>): Boolean =
        (callCloudFunction(name, params) as? Map<*, *>)?.get("success") == true

    suspend fun callFunction(name: String, params: Map<String, Any?>): Boolean = callFunctionForSuccess(name, params)

    /** The callable's answer; a failed call throws. */
    suspend fun callCloudFunction(name: String, params: Map<String, Any?>): Any? =
        projects.functions.getHttpsCallable(name).call(params).await().data
}
