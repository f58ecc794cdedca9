// Stand-in for kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, SupervisorKt, DelayKt) under the R8 name Gc.F_2.
package Gc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object F_2 {
    /** launch$default: bit 0 of [mask] = default context, bit 1 = default start. */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, how, block as suspend CoroutineScope.() -> Unit)
    }

    /** launch$default with the trailing marker argument of the compiled form. */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int, marker: Any?): Job =
        A(scope, context, start, block, mask)

    /** launch$default for a block written as a Kotlin suspend lambda. */
    @JvmStatic
    @JvmName("launchBlock")
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        A(scope, context, start, block as Function2<*, *, *>, mask)

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): Lc.e_2 = Lc.e_2(if (context[Job] != null) context else context + Job())

    /** SupervisorJob(). */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    /** delay(ms). */
    @JvmStatic
    suspend fun m(timeMillis: Long) = delay(timeMillis)
}
