// Stand-in for kotlinx-coroutines-rx3 rxSingle's source under a renamed name: runs a suspend block in a context.
package rxbridge

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineSingleSource(val context: CoroutineContext, val block: Function2<Any?, Any?, Any?>) {
    /** The block as the suspend function it is. */
    @Suppress("UNCHECKED_CAST")
    val suspendBlock: suspend CoroutineScope.() -> Any get() = block as suspend CoroutineScope.() -> Any
}
