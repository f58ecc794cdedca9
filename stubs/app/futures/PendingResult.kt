// Stand-in for com.google.common.util.concurrent.ListenableFuture under the renamed name app.futures.PendingResult.
package app.futures

import java.util.concurrent.Future

interface PendingResult : Future<Any?>
