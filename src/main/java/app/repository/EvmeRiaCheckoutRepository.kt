package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths
import auth.FirestoreService
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.EvmeRiaSearchResult
import app.firebase.FirebaseProjects
import app.main.ProfileFunctions
import com.dorbelia.core.models.Loan
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.tasks.await
import rxfirestore.mapDocumentChanges
import rxfirestore.mapQueryResults
import sources.LazySourceRef

class EvmeRiaCheckoutRepository(
    private val authService: AuthService,
    private val firestoreService: FirestoreService,
    val firestoreRefs: FirestorePaths,
    val version: BBVersion,
    @JvmField val firebaseProjects: FirebaseProjects
) {
    val tag: String = EvmeRiaCheckoutRepository::class.java.simpleName
    /** [tag] under the name TaskCompletionListener puts before its failure messages. */
    val blockScanDao: String get() = tag

    val userStream = authService.source.switchMap(UserStreamMapper(this)).onErrorReturn(ResultMapper.emptyOnErrorOrgs)

    // The 50 most recently opened checkouts, optionally restricted to active ones.
    fun queryRecentCheckouts(uid: String, activeOnly: Boolean) =
        firestoreRefs.paperCheckoutsCollection(uid).let { query ->
            mapQueryResults(
                (if (activeOnly) query.whereEqualTo("active", true) else query)
                    .orderBy("last_opened_at", Query.Direction.DESCENDING)
                    .limit(50L),
                EvmeRiaCheckout.Companion::fromMap
            ).onErrorReturnItem(emptyList())
        }

    fun lookup(
        inputMap: Map<String, Any>,
        type: EvmeRiaLookUpType
    ) = LazySourceRef(
        EvmeRiaCallable(this, inputMap + ("version" to "v2") + ("lookup_type" to type.raw), 1),
        0
    )

    /** The paper books matching [inputMap] (PaperBooks-search: EvmeRiaCallable kind 0, its answer read by EvmeRiaTaskListener kind 1). */
    @Suppress("UNCHECKED_CAST")
    fun search(inputMap: Map<String, Any>): Single<List<EvmeRiaSearchResult>> =
        LazySourceRef(EvmeRiaCallable(this, inputMap, 0), 0).map { it as List<EvmeRiaSearchResult> }

    fun getCheckout(
        uid: String,
        checkOutKey: String
    ) = mapDocumentChanges(
        firestoreRefs.usersCollection().document(uid).collection("paper_book_checkouts").document(checkOutKey),
        EvmeRiaCheckout.Companion::fromMap
    ).map(ResultMapper.unwrapPaperCheckout)

    /** The signed-in user's active paper-book checkouts, on every change (the Home tab lists them after the e-books). */
    val paperBooks get() = authService.uid.switchMap { uid -> queryRecentCheckouts(uid, true) }

    /** The user's books: the active paper checkouts first, then [loans] (ProfileFunctions.loanCombiner), on every change. */
    fun getCheckouts(loans: List<Loan>): Observable<Any> =
        Observable.combineLatest(Observable.just(loans), paperBooks, ProfileFunctions.loanCombiner)

    fun currentUserId(): String {
        // Throws NullPointerException when no user is signed in.
        return authService.currentUser()!!.uid
    }

    suspend fun setCheckoutActive(
        checkout: EvmeRiaCheckout,
        active: Boolean = !checkout.active,
        userId: String? = null
    ): Boolean {
        var inputMap = mapOf(
            "id" to checkout.id,
            "active" to active
        )
        // userId is sent only when given; otherwise the map carries just id and active.
        userId?.let {
            val mutableMap = inputMap.toMutableMap()
            mutableMap["userId"] = it
            inputMap = mutableMap
        }
        val task = firebaseProjects.functions.getHttpsCallable("PaperBooks-set_checkout_active").call(inputMap)
        task.await()
        // Always true once the call completes; a failed call throws from await rather than
        // returning false.
        return true
    }

    /** Completes [checkout] for [userId] (the group overview's finish): its checkout stops being active. */
    suspend fun completeCheckout(checkout: EvmeRiaCheckout, userId: String): Boolean = setCheckoutActive(checkout, false, userId)
}
