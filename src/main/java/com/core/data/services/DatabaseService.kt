package com.core.data.services

import com.core.common.types.Optional
import com.core.common.types.Result
import com.dorbelia.library.models.JSONMappable
import io.reactivex.Observable
import h.c.q

/** The older generation's database service: reads and writes of the Realtime Database by path (FirebaseService). */
interface DatabaseService {
    fun observeConnected(): Observable<Boolean>
    fun <T> fetchOptional(path: String): q<Optional<T>>
    fun push(path: String, value: Any): String
    fun observeChildValues(path: String): Observable<List<String>>
    fun remove(path: String)
    fun deleteValue(path: String): h.c.a
    fun observeBoolean(path: String): Observable<Boolean>
    fun <T : JSONMappable> queryObjects(path: String, orderBy: String, equalTo: Any, body: (Map<String, Any>, String) -> T): q<List<T>>
    fun <T : JSONMappable> queryMapByChild(path: String, childProperty: String, limit: Int, body: (Map<String, Any>, String) -> T): Observable<Map<String, T>>
    fun <T : JSONMappable> queryMap(path: String, orderBy: String, equalTo: Any, body: (Map<String, Any>, String) -> T): Observable<Map<String, T>>
    fun <T : JSONMappable> fetchMapped(path: String, body: (Map<String, Any>, String) -> T): q<Result<T, Exception>>
    fun observeExists(path: String): Observable<Boolean>
    fun observeDouble(path: String): Observable<Double>
    fun <T : JSONMappable> observeListAscending(path: String, limit: Int, body: (Map<String, Any>, String) -> T): Observable<List<T>>
    fun <T : JSONMappable> observeMappedResult(path: String, body: (Map<String, Any>, String) -> T): Observable<Result<T, Exception>>
    fun <T : JSONMappable> observeMapped(path: String, body: (Map<String, Any>, String) -> T): Observable<Result<T, Exception>>
}
