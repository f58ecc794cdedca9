// Stand-in for kotlinx.coroutines' resumeCancellableWith (DispatchedContinuation) under its R8 name Lc.a_2.
package Lc

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object a_2 {
    /** Resumes [continuation] (already intercepted) with [value]; [onCancellation] is not used by its callers. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(continuation: Continuation<*>, value: Any?, onCancellation: Any?) =
        (continuation as Continuation<Any?>).resume(value)
}
