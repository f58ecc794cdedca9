/*
 * Passes a Play services Task's outcome to callback, with kind choosing how a successful result is
 * read. Kinds 0 and 1 read the result's field a as a map: kind 0 passes its checkoutId string to
 * callback.d, and kind 1 turns each entry of results into an EvmeRiaSearchResult. Any other kind
 * passes CompletionStatus.Finished.
 */
package app.repository

import app.status.CompletionStatus
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompletionListener(val callback: Sb.c<Any?>, val owner: EvmeRiaCheckoutRepository, val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    // A null result, a missing checkoutId or a wrong type throws inside this try
                    // and goes to callback.e instead of escaping onComplete.
                    try {
                        val data = (task.result!! as da.l_2).a as Map<String, Any?>
                        callback.d(data["checkoutId"] as String)
                    } catch (e: Throwable) {
                        callback.e(e)
                    }
                } else {
                    // When the task failed without an exception, a new Exception naming
                    // owner.blockScanDao is passed instead.
                    callback.e(task.exception ?: Exception("${owner.blockScanDao} search"))
                }
            }
            1 -> {
                if (task.isSuccessful) {
                    try {
                        val data = (task.result!! as da.l_2).a as Map<String, Any?>
                        (data["results"] as List<Map<String, Any?>>).let { list ->
                            callback.d(list.map { EvmeRiaSearchResult.fromMap(it, "") })
                        }
                    } catch (e: Throwable) {
                        callback.e(e)
                    }
                } else {
                    callback.e(task.exception ?: Exception("${owner.blockScanDao} search"))
                }
            }
            else -> {
                if (task.isSuccessful) {
                    callback.d(CompletionStatus.Finished)
                } else {
                    callback.e(task.exception ?: Exception("${owner.blockScanDao} awaitAble Failure"))
                }
            }
        }
    }
}
