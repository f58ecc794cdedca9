package app.repository

import app.core.ResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SaveResultListener(
    val generator: ResultCallback,
    val part1: StorageRepository,
    val cont: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Success emits true; a failure without an exception gets a tagged one, so the callback
        // never receives a null error.
        if (task.isSuccessful) {
            this.generator.consume(true)
        } else {
            val error = task.exception ?: Exception(this.part1.tag + " save failed")
            this.generator.ignoreError(error)
        }
    }
}
