// Stand-in for Guava's Futures (the wrappers CameraX uses) under the renamed name app.futures.FutureWrappers.
package app.futures

import app.listenable.ListenableValue
import com.google.common.util.concurrent.Futures

object FutureWrappers {
    /** A view of [future] whose cancellation does not cancel [future] itself. */
    @JvmStatic
    fun nonCancellationPropagating(future: ListenableValue?): ListenableValue =
        ListenableValue.of(Futures.nonCancellationPropagating(future!!))
}
