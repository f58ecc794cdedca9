@file:Suppress("UNCHECKED_CAST")

package app.bringintoview

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class BringIntoViewSuspend(
    private val `$receiver`: BringIntoViewResponderNode,
    private val `$localCoordinates`: p1.Y_2?,
    private val `$boundsProvider`: () -> W0.c?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parentedNode = `$receiver`.responder
        val boundsLambda = app.ui.screens.ScrollBackAction(`$receiver`, `$localCoordinates`, `$boundsProvider`)

        // Nothing to do without bounds or when they are already fully visible
        val initialBounds = boundsLambda() as W0.c?
        // Returning early leaves the queue untouched, so no request waits for bounds already
        // shown.
        if (initialBounds == null || parentedNode.B0(initialBounds, parentedNode.o0)) {
            return
        }

        suspendCancellableCoroutine<Unit> { co ->
            val request = l0.B_2(boundsLambda, co)
            val queue = parentedNode.k0
            // Bounds are read again inside the suspension; if they are gone by now, the caller
            // resumes at once without being queued.
            val currentBounds = boundsLambda() as W0.c?
            if (currentBounds == null) {
                co.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // When we are cancelled, remove ourselves from the queue
            co.invokeOnCancellation {
                (queue.b as F0.d_2<l0.B_2>).n(request)
            }

            // Try to find an existing request in the queue that can be combined with ours.
            val requests = queue.b as F0.d_2<l0.B_2>
            // The scan runs from the last entry back toward the head of the queue.
            var index = requests.c - 1
            var combinedWithExisting = false

            while (index >= 0) {
                val existingBounds = (requests.a[index] as l0.B_2).a()
                if (existingBounds != null) {
                    val newRect = currentBounds.d(existingBounds)
                    if (newRect == currentBounds) {
                        // Our bounds lie within the existing request: insert our request after it
                        requests.a(index + 1, request)
                        combinedWithExisting = true
                        break
                    }

                    // Combined bounds that differ from the existing ones mean the two rects don't
                    // nest, so the existing request is cancelled in favour of the newer call.
                    if (newRect != existingBounds) {
                        val exception = CancellationException(
                            "bringIntoView call interrupted by a newer, non-overlapping call"
                        )
                        for (j in requests.c - 1 downTo index) {
                            (requests.a[j] as l0.B_2).b.cancel(exception)
                        }
                    }
                }
                index--
            }

            // A request that nests in no existing entry is placed first.
            if (!combinedWithExisting) {
                // Otherwise the request goes to the head of the queue
                requests.a(0, request)
            }

            // C0 is called only while p0 is false; otherwise the request just waits in the queue.
            if (!parentedNode.p0) {
                parentedNode.C0()
            }
        }
    }
}
