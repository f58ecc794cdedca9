/*
 * Looks up one of four qualified Executor registrations in a ComponentContainer, chosen by an
 * integer variant, and returns it wrapped in an ExecutorDispatcher. The companion object holds one
 * shared provider per variant, so callers can register those instances instead of building their
 * own. Each create call does a fresh container lookup.
 */
package di

import app.delay.ExecutorDispatcher
import app.paging.ComponentContainer
import components.ComponentFactory
import components.Qualified
import java.util.concurrent.Executor
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.SequentialExecutor

// Wraps the executor registered under the qualifier picked by variant in a coroutine dispatcher.
class ExecutorProvider(private val variant: Int) : ComponentFactory {
    
    override fun create(container: ComponentContainer): Any {
        // Variant 3, and any value outside 0..2, falls to the SequentialExecutor branch. If the
        // registered object is not an Executor, the cast throws.
        val executor = when (variant) {
            0 -> container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor
            1 -> container.get(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor
            2 -> container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor
            else -> container.get(Qualified(SequentialExecutor::class.java, Executor::class.java)) as Executor
        }
        return ExecutorDispatcher(executor)
    }
    
    companion object {
        val backgroundProvider = ExecutorProvider(0)
        val lightweightProvider = ExecutorProvider(1)
        val blockingProvider = ExecutorProvider(2)
        val sequentialProvider = ExecutorProvider(3)
    }
}
