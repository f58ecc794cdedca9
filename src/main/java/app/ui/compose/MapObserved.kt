package app.ui.compose

import app.firestore.QueryObservables
import com.google.firebase.firestore.Query

/** The query's documents, each read through [mapper] (data and id), on every change; unreadable ones (null) are left out. */
fun <T : Any> Query.mapObserved(mapper: (Map<String, Any?>, String) -> T?): Hb.e_2<List<T>> =
    QueryObservables.observe(this, mapper)
