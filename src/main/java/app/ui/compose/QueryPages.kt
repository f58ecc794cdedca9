package app.ui.compose

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.Query

/**
 * Reads one page of the query: each document's data and id go through [transform], and a document
 * the transform rejects is left out. The result pairs the items with the query for the following
 * page (starting after the page's last document), or null when the page came back empty.
 */
fun <T> Query.mapFlowWithTransformSafe(transform: (Map<String, Any?>, String) -> T): Task<Pair<List<T>, Query?>> =
    get().continueWith { task ->
        val documents = task.result!!.documents
        val items = documents.mapNotNull { document ->
            document.data?.let { data -> runCatching { transform(data, document.id) }.getOrNull() }
        }
        items to documents.lastOrNull()?.let { startAfter(it) }
    }
