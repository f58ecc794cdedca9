package firestore

import app.firestore.observeList
import com.google.firebase.firestore.Query

/** A Firestore query's documents as a stream, each read by [mapper] (its data and id), again on each change. */
object QueryObservers {
    fun <T> observe(query: Query, mapper: (Map<String, Any?>, String) -> T): Hb.e_2<List<T>> = Hb.e_2(query.observeList(mapper))
}
