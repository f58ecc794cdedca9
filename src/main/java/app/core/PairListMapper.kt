package app.core

import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.functions.Function

/** Maps a query snapshot to its documents read through [fromMap] (data and id); documents it can't read are left out. */
class PairListMapper<T : Any>(private val fromMap: (Map<String, Any?>, String) -> T?) : Function<QuerySnapshot, List<T>> {
    override fun apply(snapshot: QuerySnapshot): List<T> =
        snapshot.documents.mapNotNull { fromMap(it.data ?: emptyMap(), it.id) }
}
