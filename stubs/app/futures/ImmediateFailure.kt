// Stand-in for Guava's ImmediateFailedFuture under the renamed name app.futures.ImmediateFailure (the int is R8's kind).
package app.futures

import app.listenable.ListenableValue
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ImmediateFailure(cause: Throwable, kind: Int) : ListenableValue,
    ListenableFuture<Any?> by Futures.immediateFailedFuture<Any?>(cause)
