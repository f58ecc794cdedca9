package app.lambdas

import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.functions.Function

/** Maps a query snapshot to its documents, each made by mapper from its data and id. */
class MapWrapper<T : Any>(val mapper: (Map<String, Any?>, String) -> T) : Function<QuerySnapshot, List<T>> {
    override fun apply(snapshot: QuerySnapshot): List<T> =
        snapshot.documents.map { mapper(it.data ?: emptyMap(), it.id) }
}
