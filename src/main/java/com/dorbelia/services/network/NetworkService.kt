package com.dorbelia.services.network

import app.core.common.util.Outcome
import com.dorbelia.core.utils.Optional
import com.dorbelia.core.utils.Try
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.pritenor.rxfirebase2.database.RxFirebaseDatabase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The older generation's Realtime Database access by path. Paths resolve under "v1/"; observeBoolean,
 * observeExists, valueExists and observeDouble resolve from the root, so their callers pass the full path.
 */
class NetworkService {
    private val database = FirebaseDatabase.getInstance()
    private val rootRef = database.getReference("v1/")

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(snapshot: DataSnapshot, mapper: (Map<String, Any>, String) -> T): Map<String, T> =
        snapshot.children
            .mapNotNull { child -> (child.value as? Map<String, Any>)?.let { (child.key ?: "") to mapper(it, child.key ?: "") } }.toMap()

    @Suppress("UNCHECKED_CAST")
    private fun <T> one(snapshot: DataSnapshot, mapper: (Map<String, Any>, String) -> T): T =
        mapper(snapshot.value as? Map<String, Any> ?: throw Exception("No value at ${snapshot.ref}"), snapshot.key ?: "")

    private fun <T> list(query: Query, mapper: (Map<String, Any>, String) -> T) =
        RxFirebaseDatabase.dataChanges(query).map { mapped(it, mapper).values.toList() }

    private fun limited(query: Query, limit: Int) = if (limit > 0) query.limitToFirst(limit) else query

    fun observeConnectivity(): Observable<Boolean> =
        RxFirebaseDatabase.dataChanges(database.reference.child(".info/connected")).map { it.value == true }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> valueOrNull(path: String): Single<Optional<T>> =
        RxFirebaseDatabase.data(rootRef.child(path)).map { Optional(it.value as T?) }

    fun fetchString(path: String): Single<String> =
        RxFirebaseDatabase.data(rootRef.child(path)).map { it.value?.toString() ?: "" }

    fun <T> value(path: String, mapper: (Map<String, Any>, String) -> T): Single<Try<T>> =
        RxFirebaseDatabase.data(rootRef.child(path)).map { Try.of { one(it, mapper) } }

    fun <T> observe(path: String, mapper: (Map<String, Any>, String) -> T): Observable<Try<T>> =
        RxFirebaseDatabase.dataChanges(rootRef.child(path)).map { Try.of { one(it, mapper) } }

    fun <T : Any> fetchObject(path: String, mapper: (Map<String, Any>, String) -> T): Single<Outcome<T, Exception>> =
        RxFirebaseDatabase.data(rootRef.child(path)).map { outcome(it, mapper) }

    fun <T : Any> observeObject(path: String, mapper: (Map<String, Any>, String) -> T): Observable<Outcome<T, Exception>> =
        RxFirebaseDatabase.dataChanges(rootRef.child(path)).map { outcome(it, mapper) }

    private fun <T : Any> outcome(snapshot: DataSnapshot, mapper: (Map<String, Any>, String) -> T): Outcome<T, Exception> =
        try { Outcome.Success(one(snapshot, mapper)) } catch (e: Exception) { Outcome.Failure(e) }

    fun <T> observeList(path: String, limit: Int, mapper: (Map<String, Any>, String) -> T): Observable<List<T>> =
        list(limited(rootRef.child(path).orderByKey(), limit), mapper)

    fun <T> observeByChild(path: String, child: String, limit: Int, mapper: (Map<String, Any>, String) -> T): Observable<Map<String, T>> =
        RxFirebaseDatabase.dataChanges(limited(rootRef.child(path).orderByChild(child), limit)).map { mapped(it, mapper) }

    fun <T> observeByOrder(path: String, child: String, limit: Int, mapper: (Map<String, Any>, String) -> T): Observable<Map<String, T>> =
        observeByChild(path, child, limit, mapper)

    fun <T> observeMapWhere(path: String, child: String, value: Boolean, mapper: (Map<String, Any>, String) -> T): Observable<Map<String, T>> =
        RxFirebaseDatabase.dataChanges(rootRef.child(path).orderByChild(child).equalTo(value)).map { mapped(it, mapper) }

    fun <T> fetchListWhere(path: String, child: String, value: Boolean, mapper: (Map<String, Any>, String) -> T): Single<List<T>> =
        RxFirebaseDatabase.data(rootRef.child(path).orderByChild(child).equalTo(value)).map { mapped(it, mapper).values.toList() }

    @Suppress("UNCHECKED_CAST")
    fun observeStringList(path: String): Observable<List<String>> =
        RxFirebaseDatabase.dataChanges(rootRef.child(path)).map { s ->
            when (val v = s.value) { is Map<*, *> -> v.values.map { it.toString() }; is List<*> -> v.filterNotNull().map { it.toString() }; else -> emptyList() }
        }

    fun observeBoolean(path: String): Observable<Boolean> =
        RxFirebaseDatabase.dataChanges(database.reference.child(path)).map { it.value == true }

    fun observeExists(path: String): Observable<Boolean> =
        RxFirebaseDatabase.dataChanges(database.reference.child(path)).map { it.exists() }

    fun valueExists(path: String): Observable<Boolean> =
        RxFirebaseDatabase.data(database.reference.child(path)).map { it.exists() }.toObservable()

    fun observeDouble(path: String): Observable<Double> =
        RxFirebaseDatabase.dataChanges(database.reference.child(path)).map { (it.value as? Number)?.toDouble() ?: 0.0 }

    /** Writes at once (callers that drop the result still write); the Completable tells when it is done. */
    fun setValue(path: String, value: Any?): Completable = done(rootRef.child(path).setValue(value))

    fun remove(path: String): Completable = done(rootRef.child(path).removeValue())

    private fun done(task: Task<Void>): Completable = Completable.create { e ->
        task.addOnSuccessListener { e.onComplete() }.addOnFailureListener { e.tryOnError(it) }
    }.cache()
}
