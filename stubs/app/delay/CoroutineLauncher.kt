// Stand-in for kotlinx.coroutines.BuildersKt (launch$default) under the renamed name app.delay.CoroutineLauncher.
package app.delay

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object CoroutineLauncher {
    /** launch$default: bit 0 of mask = default context, bit 1 = default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        Gc.F_2.A(scope, context, start, block, mask)

    /** launch$default for a block written as a Kotlin suspend lambda. */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Gc.F_2.A(scope, context, start, block, mask)

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        Gc.F_2.A(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        Gc.F_2.A(scope, context, start, block, mask)

    /** CoroutineContext.cancel(): cancels the context's Job. */
    @JvmStatic
    fun cancel(context: CoroutineContext) {
        context.cancel(null)
    }
}
