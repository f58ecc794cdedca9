package app.firestore

import com.google.firebase.firestore.Query

object QueryObservables {
    /** The query's documents, each mapped with its id, on every change; those the mapper can't read (null) are left out. */
    @JvmStatic
    fun <T : Any> observe(query: Query, mapper: (Map<String, Any?>, String) -> T?): Hb.e_2<List<T>> =
        Hb.e_2(query.observeList(mapper).map { it.filterNotNull() })
}
