package app.repository

import app.firestore.observeList
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ViewedBook
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Date
import util.toDoubleValue
import util.toLong

/** A uid to that user's viewed books, the latest first, as ViewedBook.toMap wrote them. */
class ViewedBooksMapper(val repository: ViewedBooksRepository) : Function<String, Observable<List<ViewedBook>>> {
    override fun apply(uid: String): Observable<List<ViewedBook>> =
        repository.viewedBooks(uid).orderBy("viewed_at", Query.Direction.DESCENDING).observeList { data, id ->
            val materialId = data["material_id"] as? String ?: id
            ViewedBook(
                id = data["id"] as? String ?: id,
                materialId = materialId,
                isbn = id,
                wordCount = data["word_count"].toLong() ?: 0L,
                durationSeconds = data["duration_seconds"].toDoubleValue() ?: 0.0,
                type = BookType.from(data["material_type"] as? String ?: ""),
                lix = data["lix"].toLong() ?: 0L,
                viewedAt = when (val at = data["viewed_at"]) {
                    is Timestamp -> at.toDate().time
                    is Date -> at.time
                    else -> 0L
                },
            )
        }
}
