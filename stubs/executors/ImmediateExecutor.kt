// Stand-in for kotlinx-coroutines-play-services' DirectExecutor under a renamed name: runs each task on the calling thread.
package executors

import java.util.concurrent.Executor

class ImmediateExecutor private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField val instance = ImmediateExecutor()
    }
}
