/*
 * Bridges a Play services Task to an Rx CompletableEmitter, so task-based group operations can
 * surface as Completables.
 */
package app.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.CompletableEmitter

class GroupTaskListener<T>(
    private val emitter: CompletableEmitter,
    private val repository: GroupRepository,
    private val kind: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        // kind only picks the fallback message. 0 labels a failure that carries no exception as
        // removeUserFromGroup, and any other value labels it as scheduleGroupDeletion. A success
        // completes the emitter in both cases.
        when (kind) {
            0 -> if (task.isSuccessful) {
                emitter.onComplete()
            } else {
                val exception = task.exception
                emitter.onError(exception ?: Exception("${repository.tag} removeUserFromGroup"))
            }
            else -> if (task.isSuccessful) {
                emitter.onComplete()
            } else {
                val exception = task.exception
                emitter.onError(exception ?: Exception("${repository.tag} scheduleGroupDeletion"))
            }
        }
    }
}
