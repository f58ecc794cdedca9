/*
 * Wraps Firebase Realtime Database references and queries so callers never touch snapshots
 * directly. Reads become RxJava streams built on RxFirebaseDatabase: Observables that emit on
 * every data change, or Singles for a one-off read. Writes and deletes are started and not
 * awaited. Mapped reads decode each snapshot into a HashMap<String, Any?> through one shared type
 * token. They pass that map, with the node key, to a caller-supplied constructor that yields a
 * Mappable. The package's ExistsFilter, LongValueMapper and SnapshotToStringList objects serve as
 * operator functions.
 */
package com.dorbelia.services.services

import com.pritenor.rxfirebase2.database.RxFirebaseDatabase
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.utils.AppLogger
import com.dorbelia.core.utils.Optional
import com.dorbelia.core.utils.Try
import com.dorbelia.core.utils.onSuccess
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Generic Firebase Realtime Database service providing reactive
 * observation, query, filter, and mutation operations.
 */
class RealtimeDatabaseService {

    /**
     * Log tag used only by the listener cancellation messages below.
     */
    private val tag = RealtimeDatabaseService::class.java.simpleName
    private val database = FirebaseDatabase.getInstance()
    /**
     * Shared by every map decode here; as a GenericTypeIndicator subclass it keeps HashMap<String,
     * Any?> visible to Firebase despite generic erasure.
     */
    private val mapTypeToken = ObjectMapTypeToken()

    init {
        database.reference
    }

    /**
     * An absent node decodes to null, so map!! throws and the surrounding stream gets an error. A
     * throw from construct is rethrown unchanged. A node without a key, such as the root, passes
     * an empty string.
     */
    private fun <T : Any> parseSnapshot(
        snapshot: DataSnapshot,
        construct: (Map<String, Any?>, String) -> T,
    ): T {
        val map = snapshot.getValue(mapTypeToken)
        return try {
            construct(map!!, snapshot.key.orEmpty())
        } catch (e: Throwable) {
            // Failure details are assembled here but not reported.
            "${snapshot.ref} ${e.message ?: ""}"
            throw e
        }
    }

    /**
     * Emits a new map on each change of the query, storing every built object under its own id
     * rather than under the child key. Children that decode to null are skipped. A child is added
     * only when Try reports success. If two children build objects with the same id, only the
     * later one is kept.
     */
    private fun <T : Mappable> observeMappedQuery(
        query: Query,
        construct: (Map<String, Any?>, String) -> T,
    ): Observable<Map<String, T>> {
        return RxFirebaseDatabase.dataChanges(query)
            .map { snapshot ->
                var result = emptyMap<String, T>()
                // An absent node emits an empty map rather than an error.
                if (snapshot.exists()) {
                    // Map plus copies into a LinkedHashMap, so entries keep the query's child
                    // order; observeByKeyAscendingList relies on that.
                    snapshot.children.forEach { child ->
                        val value = child.getValue(mapTypeToken) ?: return@forEach
                        Try.of { construct(value, child.key.orEmpty()) }
                            .onSuccess { thing -> result = result + (thing.id to thing) }
                    }
                }
                result
            }
    }

    /**
     * Observes raw data at a [DatabaseReference] and emits the data as a Map.
     */
    fun observeRawData(ref: DatabaseReference): Observable<Map<String, Any?>> {
        try {
            return RxFirebaseDatabase.dataChanges(ref)
                .map { snapshot ->
                    if (!snapshot.exists()) emptyMap<String, Any?>()
                    else snapshot.getValue(mapTypeToken)
                }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * Observes a single [DatabaseReference] and emits the constructed type [T].
     */
    fun <T : Mappable> observeMappedRef(
        ref: DatabaseReference,
        body: (Map<String, Any?>, String) -> T,
    ): Observable<T> {
        // Each change goes through parseSnapshot, so a node that is missing, or is deleted while
        // observed, ends the stream with an error.
        try {
            return RxFirebaseDatabase.dataChanges(ref)
                .map { snapshot -> parseSnapshot(snapshot, body) }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * Observes the string values stored at a [DatabaseReference] path as a list.
     */
    fun observeChildKeys(ref: DatabaseReference): Observable<List<String>> {
        // For a map node SnapshotToStringList yields its values, not its child keys. An absent
        // node gives an empty list.
        return RxFirebaseDatabase.dataChanges(ref).map(SnapshotToStringList)
    }

    /**
     * Observes objects ordered by key as a list, limited to the first [limit] when [limit] is positive.
     */
    fun <T : Mappable> observeByKeyAscendingList(
        ref: DatabaseReference,
        limit: Int,
        body: (Map<String, Any?>, String) -> T,
    ): Observable<List<T>> {
        try {
            // Passing a null key leaves only key ordering and the limit. The values keep child
            // order, so children keyed "a", "c", "b" come out as the objects for a, b, c.
            return observeByKey(ref, null, limit, body)
                .map { it.values.toList() }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * Observes objects ordered by [childProperty], limited to the first [limit] when [limit] is positive.
     */
    fun <T : Mappable> observeByChild(
        ref: DatabaseReference,
        childProperty: String,
        limit: Int,
        body: (Map<String, Any?>, String) -> T,
    ): Observable<Map<String, T>> {
        var query = ref.orderByChild(childProperty)
        // A limit of zero or less leaves the query unlimited. For example, limit 3 keeps the first
        // three children in childProperty order, while limit 0 keeps all of them.
        if (limit > 0) {
            query = query.limitToFirst(limit)
        }
        return observeMappedQuery(query, body)
    }

    fun <T : Mappable> observeByKey(
        ref: DatabaseReference,
        key: String?,
        limit: Int,
        body: (Map<String, Any?>, String) -> T,
    ): Observable<Map<String, T>> {
        var query = ref.orderByKey()
        if (key != null) query = query.y(key)
        if (limit > 0) {
            query = query.limitToFirst(limit)
        }
        return observeMappedQuery(query, body)
    }

    /**
     * Observes a long value at a [DatabaseReference] path.
     */
    fun observeLongValues(ref: DatabaseReference): Observable<Long> {
        // Snapshots of absent nodes are filtered out, so nothing is emitted while the node is
        // missing instead of a null.
        return RxFirebaseDatabase.dataChanges(ref)
            .filter(ExistsFilter)
            .map(LongValueMapper)
    }

    /**
     * Observes a value that may or may not exist.
     */
    fun <T : Mappable> observeOptionalMapped(
        ref: DatabaseReference,
        body: (Map<String, Any?>, String) -> T,
    ): Observable<Optional<T>> {
        try {
            return RxFirebaseDatabase.dataChanges(ref)
                .map { snapshot ->
                    Optional(if (snapshot.exists()) parseSnapshot(snapshot, body) else null)
                }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * push() makes a child under a newly generated key. The write is started but not awaited, and
     * that key is returned at once.
     */
    fun pushValue(ref: DatabaseReference, value: Any): String {
        return ref.push().apply { setValue(value) }.key.orEmpty()
    }

    fun pushMap(ref: DatabaseReference, data: Map<String, Any?>): String {
        return ref.push().apply { setValue(data) }.key.orEmpty()
    }

    /**
     * The returned task is dropped, so callers get no completion or failure signal.
     */
    fun removeRef(ref: DatabaseReference) {
        ref.removeValue()
    }

    /**
     * Deletes the child with the smallest key in plain string order, so of keys "10" and "9", "10"
     * is removed. An absent node removes nothing, and errors are only logged.
     */
    fun removeFirstChild(ref: DatabaseReference) {
        ref.b(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                AppLogger.log(tag, "removeFirst error: ${p0.g()}")
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val map = snapshot.getValue(mapTypeToken)
                    if (map != null) {
                        val key = map.toSortedMap().keys.first()
                        snapshot.ref.child(key).removeValue()
                    }
                }
            }
        })
    }

    /**
     * The query's order and limit decide which child is deleted. An empty result removes nothing.
     */
    fun removeFirstInQuery(query: Query) {
        query.b(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                AppLogger.log(tag, "removeFirst error: ${p0.g()}")
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val first = snapshot.children.firstOrNull()
                    if (first != null) {
                        // Takes the first child in the query's own ordering.
                        first.ref.removeValue()
                    }
                }
            }
        })
    }

    /**
     * Returns the ref's own last path segment, or an empty string for the root, without waiting
     * for the write.
     */
    fun setValue(ref: DatabaseReference, value: Any): String {
        ref.setValue(value)
        return ref.key.orEmpty()
    }

    /**
     * The listener attached through b ignores the snapshot and just calls callback from
     * onDataChange. On cancellation it only logs, and callback does not run.
     */
    fun setValueWithCallback(ref: DatabaseReference, value: Any, callback: () -> Unit): String {
        ref.setValue(value)
        ref.b(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                AppLogger.log(tag, "setWithCallback onCancelled: ${p0.g()}")
            }

            override fun onDataChange(snapshot: DataSnapshot) = callback()
        })
        return ref.key.orEmpty()
    }

    fun setMapValue(ref: DatabaseReference, value: Map<String, Any?>) {
        // updateChildren changes only the keys in value and leaves other children in place; a null
        // entry deletes that child.
        ref.updateChildren(value)
    }

    /**
     * keepSynced(true) runs at call time, not on subscribe, and is never turned off here. The read
     * goes through parseSnapshot, so an absent node gives an error.
     */
    fun <T : Mappable> observeMappedSingle(
        ref: DatabaseReference,
        body: (Map<String, Any?>, String) -> T,
    ): Single<T> {
        ref.keepSynced(true)
        try {
            return RxFirebaseDatabase.data(ref)
                .map { snapshot -> parseSnapshot(snapshot, body) }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * The raw value is whatever Firebase produces for the node, such as a Map, List, String, Long,
     * Double or Boolean. An absent node gives a wrapped null.
     */
    fun <T : Any> observeOptionalSingle(ref: DatabaseReference): Single<Optional<T>> {
        ref.keepSynced(true)
        try {
            return RxFirebaseDatabase.data(ref)
                .map { snapshot ->
                    Optional(if (snapshot.exists()) snapshot.value as? T else null)
                }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }

    /**
     * Like observeMappedSingle, but an absent node gives a wrapped null. body is called directly,
     * not through parseSnapshot.
     */
    fun <T : Mappable> observeOptionalMappedSingle(
        ref: DatabaseReference,
        body: (Map<String, Any?>, String) -> T,
    ): Single<Optional<T>> {
        ref.keepSynced(true)
        try {
            return RxFirebaseDatabase.data(ref)
                .map { snapshot ->
                    val obj = if (snapshot.exists()) {
                        val map = snapshot.getValue(mapTypeToken)
                        body(map!!, snapshot.key.orEmpty())
                    } else null
                    Optional(obj)
                }
        } catch (e: Throwable) {
            e.message
            throw e
        }
    }
}
