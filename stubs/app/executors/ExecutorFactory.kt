// Stand-in for CameraX's CameraXExecutors under the renamed name app.executors.ExecutorFactory.
package app.executors

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object ExecutorFactory {
    @JvmStatic
    fun direct(): Executor = MoreExecutors.directExecutor()
}
