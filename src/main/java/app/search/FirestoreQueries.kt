package app.search

import app.auth.FirestoreClient
import com.google.firebase.firestore.Query

/** The query's documents, each read by [mapper] (data and id), on every change: the Firestore service's name for app.rx.observeQuery. */
fun <T> FirestoreClient.observeQuery(query: Query, mapper: (Map<String, Any?>, String) -> T) = app.rx.observeQuery(query, mapper)
