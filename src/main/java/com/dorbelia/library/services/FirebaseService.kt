/*
 * Implements DatabaseService over a Firebase Realtime Database by resolving each call to a
 * reference and reading it through RxFirebaseDatabase. Most paths resolve below the "v1/"
 * reference, while observeConnected, observeBoolean, observeExists, observeDouble and
 * observeMapped resolve from the database root. Snapshots pass through the nested mapper objects
 * or through mapSnapshot and observableMapFromQuery. Those two helpers convert values to
 * HashMap<String, Any> with the shared mapTypeIndicator and hand each map and key to the caller's
 * body function to build a JSONMappable. Query methods first order by a child or by key, then
 * optionally narrow with equalTo or limitToFirst.
 */
package com.dorbelia.library.services

import com.dorbelia.library.models.JSONMappable
import com.core.common.types.Optional
import com.core.common.types.Result
import com.core.common.types.success
import com.core.data.services.DatabaseService
import e.b.a.b.RxFirebaseDatabase
import e.f.e.m.DataSnapshot
import e.f.e.m.FirebaseDatabase
import e.f.e.m.GenericTypeIndicator
import e.f.e.m.Query
import io.reactivex.Observable
import h.c.q
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FirebaseService : DatabaseService {
    /*
    Custom Type indicator to cast snapshot values to Maps
     */
    class MapTypeIndicator : GenericTypeIndicator<HashMap<String, Any>>()

    private val className = FirebaseService::class.java.simpleName
    private val database = FirebaseDatabase.getInstance()
    /**
     * Base for every path meant to live under the versioned tree; each child path is appended to
     * "v1/".
     */
    private val rootRef = database.getReference("v1/")

    /**
     * One indicator instance is shared by all map conversions; GenericTypeIndicator is subclassed
     * so the HashMap<String, Any> type arguments survive erasure and reach getValue.
     */
    private val mapTypeIndicator: MapTypeIndicator

    init {
        this.mapTypeIndicator = MapTypeIndicator()
    }

    override fun observeConnected(): Observable<Boolean> {
        // .info/connected is read from the database root, not rootRef, and each change becomes a
        // Boolean through ConnectedStateMapper.
        return RxFirebaseDatabase.dataChanges(database.reference.child(".info/connected"))
            .map(ConnectedStateMapper)
    }

    override fun <T> fetchOptional(path: String): q<Optional<T>> {
        val reference = rootRef.child(path)

        reference.p(true)

        try {
            // OptionalMapper produces Optional<Any>, and the cast to q<Optional<T>> is unchecked,
            // so T is not verified at this point.
            return RxFirebaseDatabase.data(reference)
                .map(OptionalMapper) as q<Optional<T>>
        } catch (ex: Throwable) {
            ex.message
            throw ex
        }
    }

    override fun push(path: String, value: Any): String {
        val reference = rootRef.child(path)
        reference.M(value)

        // An empty string is returned when H() yields null.
        return reference.H() ?: ""
    }

    override fun observeChildValues(path: String): Observable<List<String>> {
        return RxFirebaseDatabase.dataChanges(rootRef.child(path))
            .map(StringListMapper)
    }

    override fun remove(path: String) {
        val reference = rootRef.child(path)
        reference.K()
    }

    override fun deleteValue(path: String): h.c.a {
        val reference = rootRef.child(path)
        // Unlike remove, this hands the value from RxFirebaseDatabase.removeValue back to the
        // caller.
        return RxFirebaseDatabase.removeValue(reference)
    }

    override fun observeBoolean(path: String): Observable<Boolean> {
        // Resolved from the database root, so path must carry any "v1/" prefix itself; a missing
        // or non-Boolean value maps to false.
        val reference = database.reference.child(path)

        return RxFirebaseDatabase.dataChanges(reference)
            .map(BooleanValueMapper)
    }

    override fun <T: JSONMappable> queryObjects(path: String, orderBy: String, equalTo: Any, body: (Map<String, Any>, String) -> T): q<List<T>> {
        val reference = rootRef.child(path)
        var query = reference.orderByChild(orderBy)

        // Boolean, Number and String are disjoint types, so at most one of these casts succeeds
        // and at most one equalTo is applied.
        val valueBoolean = equalTo as? Boolean
        // Any Number is widened to Double, e.g. Int 3 becomes 3.0; an equalTo of any other type
        // leaves the query ordered but unfiltered.
        val valueNumber = (equalTo as? Number)?.toDouble()
        val valueString = equalTo as? String

        if (valueBoolean != null) {
            query = query.equalTo(valueBoolean)
        }

        if (valueNumber != null) {
            query = query.equalTo(valueNumber)
        }

        if (valueString != null) {
            query = query.equalTo(valueString)
        }

        return RxFirebaseDatabase.data(query)
            .map { snapshot ->
                try {
                    // A node that does not exist yields an empty list before getValue is
                    // attempted.
                    if (!snapshot.exists()) return@map emptyList<T>()
                    val value = snapshot.getValue(mapTypeIndicator)

                    value.map { entry -> body(entry.value as Map<String, Any>, entry.key) }
                } catch (ex: Throwable) {
                    // A throw from casting any child to Map or from body replaces the whole result
                    // with an empty list, rather than dropping only that child.
                    return@map emptyList<T>()
                }
            }
    }

    override fun <T: JSONMappable> queryMapByChild(
        path: String,
        childProperty: String,
        limit: Int,
        body: (Map<String, Any>, String) -> T
    ): Observable<Map<String, T>> {
        val reference = rootRef.child(path)

        var query = reference.orderByChild(childProperty)

        // A limit of 0 or less means no cap; e.g. limit 5 keeps the first five children ordered by
        // childProperty.
        if (limit > 0) {
            query = query.limitToFirst(limit)
        }

        return observableMapFromQuery(query, body)
    }

    /**
     * Same equalTo narrowing as queryObjects, but emits a live Map keyed by each object's id
     * through observableMapFromQuery.
     */
    override fun <T: JSONMappable> queryMap(path: String, orderBy: String, equalTo: Any, body: (Map<String, Any>, String) -> T): Observable<Map<String, T>> {
        val reference = rootRef.child(path)
        var query = reference.orderByChild(orderBy)

        val valueBoolean = equalTo as? Boolean
        val valueNumber = (equalTo as? Number)?.toDouble()
        val valueString = equalTo as? String

        if (valueBoolean != null) {
            query = query.equalTo(valueBoolean)
        }

        if (valueNumber != null) {
            query = query.equalTo(valueNumber)
        }

        if (valueString != null) {
            query = query.equalTo(valueString)
        }

        return observableMapFromQuery(query, body)
    }

    override fun <T: JSONMappable> fetchMapped(path: String, body: (Map<String, Any>, String) -> T): q<Result<T, Exception>> {
        val reference = rootRef.child(path)
        reference.p(true)
        // The snapshot goes through mapSnapshot, so the !! cast and the body call run inside
        // Result.of.
        return RxFirebaseDatabase.data(reference)
            .map {
                mapSnapshot(it, body)
            }
    }

    override fun observeExists(path: String): Observable<Boolean> {
        val reference = database.reference.child(path)
        return RxFirebaseDatabase.dataChanges(reference)
            .map(ExistsMapper)
    }

    override fun observeDouble(path: String): Observable<Double> {
        // Resolved from the database root; ExistsFilter is passed to H before DoubleValueMapper
        // converts the value.
        val reference = database.reference.child(path)
        return RxFirebaseDatabase.dataChanges(reference)
            .H(ExistsFilter)
            .map(DoubleValueMapper)
    }

    override fun <T: JSONMappable> observeListAscending(path: String, limit: Int, body: (Map<String, Any>, String) -> T): Observable<List<T>> {
        // start is null, so ordering begins at the first key; MapValuesToList keeps the map's
        // iteration order, which follows the key-ordered children.
        return observeByKeyAscending(path = path, start = null, limit = limit, body = body)
            .map(MapValuesToList) as Observable<List<T>>
    }

    override fun <T: JSONMappable> observeMappedResult(path: String, body: (Map<String, Any>, String) -> T): Observable<Result<T, Exception>> {
        val reference = rootRef.child(path)
        // Same conversion as observeMapped, but resolved under rootRef instead of the database
        // root.
        return RxFirebaseDatabase.dataChanges(reference)
            .map {
                mapSnapshot(it, body)
            }
    }

    override fun <T: JSONMappable> observeMapped(path: String, body: (Map<String, Any>, String) -> T): Observable<Result<T, Exception>> {
        val reference = database.reference.child(path)
        return RxFirebaseDatabase.dataChanges(reference)
            .map {
                mapSnapshot(it, body)
            }
    }

    /*
    PRIVATE
     */

    private fun <T: JSONMappable> observeByKeyAscending(path: String, start: String?, limit: Int, body: (Map<String, Any>, String) -> T): Observable<Map<String, T>> {
        val reference = rootRef.child(path)
        var query = reference.orderByKey()

        if (start != null) {
            query.y(start)
        }

        // Applied after orderByKey, so a positive limit keeps the lowest keys, while 0 or less
        // returns every child.
        if (limit > 0) {
            query = query.limitToFirst(limit)
        }

        return observableMapFromQuery(query, body)
    }

    private fun <T: JSONMappable> observableMapFromQuery(query: Query, body: (Map<String, Any>, String) -> T): Observable<Map<String, T>> {
        return RxFirebaseDatabase.dataChanges(query)
            .map {
                // Starts empty and grows through +=, each step building a new map that keeps
                // insertion order, so entries follow the query's child order.
                var result = mapOf<String, T>()

                if (!it.exists()) return@map result

                it.children.forEach { entry ->
                    val value = entry.getValue(mapTypeIndicator) ?: return@forEach
                    val key = entry.key ?: ""

                    Result.of {
                        body(value, key)
                    }.success {
                        // Keyed by the built object's id, not the snapshot key, so two children
                        // with the same id leave only the later one; a child is added only through
                        // the success block.
                        result += it.id to it
                    }
                }

                result
            }
    }

    class NestedMapTypeIndicator : GenericTypeIndicator<HashMap<String, HashMap<String, Any>>>()

    private fun <T> mapSnapshot(snapshot: DataSnapshot, body: (Map<String, Any>, String) -> T): Result<T, Exception> {
        return Result.of {
            // A snapshot with no value makes the !! throw inside Result.of; a null from c()
            // reaches body as an empty string.
            val dict = snapshot.getValue(mapTypeIndicator)!!
            val key = snapshot.c()
            body(dict, key ?: "")
        }
    }

    object StringListMapper: Function<DataSnapshot, List<String>> {
        class StringMapTypeIndicator : GenericTypeIndicator<HashMap<String, String>>()
        class ListTypeIndicator : GenericTypeIndicator<ArrayList<String>>()

        override fun apply (it: DataSnapshot): List<String> {
            /**
             * A missing node gives an empty list.
             */
            if (it.exists() == false) return emptyList()

            /**
             * Branches on the runtime type of e(): a map becomes its values read through
             * StringMapTypeIndicator, a list is cast to List<String> unchecked, and any other
             * value becomes a one-element list of its toString.
             */
            return when (it.e()) {
                is Map<*, *> -> it.getValue(StringMapTypeIndicator())?.values?.toList() ?: emptyList()
                is List<*> -> it.e() as List<String>
                else -> listOf(it.e().toString())
            }
        }
    }

    object ConnectedStateMapper : Function<DataSnapshot, Boolean> {
        override fun apply (it: DataSnapshot): Boolean {
            if (!it.exists()) return false
            // Anything other than a Boolean reads as false.
            return it.e() as? Boolean ?: false
        }
    }

    object ExistsMapper : Function<DataSnapshot, Boolean> {
        override fun apply (it: DataSnapshot): Boolean {
            return it.exists()
        }
    }

    object ExistsFilter : Predicate<DataSnapshot> {
        override fun test(snapshot: DataSnapshot): Boolean {
            // Only existing snapshots pass; observeDouble applies it ahead of DoubleValueMapper.
            return snapshot.exists()
        }
    }

    object OptionalMapper : Function<DataSnapshot, Optional<Any>> {
        override fun apply (it: DataSnapshot): Optional<Any> {
            // A missing node becomes an Optional wrapping null rather than an error.
            return Optional(if (!it.exists()) null else it.e())
        }
    }

    object BooleanValueMapper : Function<DataSnapshot, Boolean> {
        override fun apply (it: DataSnapshot): Boolean {
            if (!it.exists()) return false
            return it.e() as? Boolean ?: false
        }
    }

    object DoubleValueMapper : Function<DataSnapshot, Double> {
        override fun apply (it: DataSnapshot): Double {
            // Reads the value through getValue's class overload for Double.
            return it.getValue(Double::class.java)
        }
    }

    object MapValuesToList : Function<Map<String, Any>, List<Any>> {
        override fun apply(it: Map<String, Any>): List<Any> {
            // Keeps the values in the map's iteration order and drops the keys.
            return it.map { it.value }
        }
    }
}
