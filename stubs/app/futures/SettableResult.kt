// Stand-in for com.google.common.util.concurrent.SettableFuture under the renamed name app.futures.SettableResult.
package app.futures

import java.util.concurrent.CompletableFuture

class SettableResult : CompletableFuture<Any?>(), PendingResult {
    /** Completes the result with value; false if it was already complete. */
    fun set(value: Any?): Boolean = complete(value)
}
