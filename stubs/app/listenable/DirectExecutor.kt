// Stand-in for Guava's DirectExecutor under the renamed name app.listenable.DirectExecutor: runs each task at once on the calling thread.
package app.listenable

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
