package oc

import androidx.datastore.preferences.protobuf.k0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] with [receiver] in the given context on the first resumption and hands back the resumed value on the second.
 */
class c(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?, Any?) -> Any?,
    val receiver: Continuation<Any?>,
) : pc.c(completion, context) {
    var label = 0

    /**
     * The first resumption runs block, the second returns the resumed value, and a third throws
     * IllegalStateException.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            k0_2.w0(result)
            return result
        }
        // label is set before block runs, so if block suspends, the next resumption returns its
        // result.
        this.label = 1
        k0_2.w0(result)
        // this is passed as the continuation, so block resumes here within the context given to
        // the constructor.
        return block.invoke(receiver, this)
    }
}
