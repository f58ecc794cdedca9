package handlers

import app.search.HistoryBookPager
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] with the failure of the removal of history book [id] (app.auth.viewmodel.HistorySourceCoroutine). */
class HistoryFailureListener(
    private val history: HistoryBookPager,
    private val id: String,
    private val continuation: Continuation<Unit>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
