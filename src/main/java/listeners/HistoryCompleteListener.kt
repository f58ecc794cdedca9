package listeners

import app.search.HistoryBookPager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once the removal of history book [id] has gone through (app.auth.viewmodel
 * .HistorySourceCoroutine); a failed removal is HistoryFailureListener's to report.
 */
class HistoryCompleteListener(
    private val history: HistoryBookPager,
    private val id: String,
    private val continuation: Continuation<Unit>,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) continuation.resume(Unit)
    }
}
