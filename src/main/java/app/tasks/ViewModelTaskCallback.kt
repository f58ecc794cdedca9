package app.tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Kind 20: the Home download check's answer, the result of the material lookup; a failed lookup
 * throws its error on to the check. [owner] is the view model that asked.
 */
class ViewModelTaskCallback(private val owner: Any?, private val kind: Int) : Continuation<Boolean, Boolean> {
    override fun then(task: Task<Boolean>): Boolean {
        task.exception?.let { throw it }
        return task.result == true
    }
}
