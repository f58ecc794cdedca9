package oc

import androidx.datastore.preferences.protobuf.k0_2
import kotlin.coroutines.Continuation
import pc.g_2

/**
 * Runs [block] with [receiver] on the first resumption and hands back the resumed value on the second.
 */
class b_2(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: (Any?, Any?) -> Any?,
) : g_2(completion) {
    var label = 0

    /**
     * label goes from 0 to 1 to 2. The first resumption runs block, the second returns its result,
     * and any later one throws.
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
        // label advances before block runs, so a suspended block resumes into the second branch.
        this.label = 1
        k0_2.w0(result)
        return block.invoke(receiver, this)
    }
}
