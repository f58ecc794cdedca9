// Stand-in for awaitClose's close handler under a renamed name: resumes the waiting coroutine once the channel closes.
package support

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
