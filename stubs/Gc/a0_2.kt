// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl under the R8 name Gc.a0_2.
package Gc

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.asCoroutineDispatcher

class a0_2(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    private val dispatcher = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun close() = (dispatcher as java.io.Closeable).close()

    override fun toString(): String = executor.toString()
}
