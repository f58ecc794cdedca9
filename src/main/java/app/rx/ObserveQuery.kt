package app.rx

import app.firestore.observeList
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.core.Observable

/** The query's documents, each mapped with its id, on every change (the book page's reservation lookup). */
fun <T> observeQuery(query: Query, mapper: (Map<String, Any?>, String) -> T): Observable<List<T>> =
    query.observeList(mapper)
