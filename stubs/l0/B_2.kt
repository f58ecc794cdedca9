// Stand-in for Compose foundation's ContentInViewNode.Request under its R8 name l0.B_2: [a] the bounds now, [b] the waiting continuation.
package l0

import kotlinx.coroutines.CancellableContinuation

class B_2(private val currentBounds: Function0<*>, @JvmField val b: CancellableContinuation<Unit>) {
    fun a(): W0.c? = currentBounds() as W0.c?
}

/** ContentInViewNode (the scrollable's responder): [o0] the viewport size (packed), [k0] the waiting requests, [p0] whether a
 *  scroll runs; B0 isMaxVisible, C0 launchAnimation. The renderer scrolls nothing: C0 resumes every waiting request at once. */
class ContentInViewNode {
    @JvmField var o0: Long = 0L
    @JvmField val k0 = RequestQueue()
    @JvmField var p0: Boolean = false

    /** Whether [bounds] lie inside a viewport of [viewportSize] (packed width, height). */
    fun B0(bounds: W0.c, viewportSize: Long): Boolean =
        bounds.a >= 0f && bounds.b >= 0f && bounds.c <= W0.b_2.d(viewportSize) && bounds.d <= W0.b_2.e(viewportSize)

    fun C0() {
        val requests = k0.b
        while (requests.c > 0) (requests.o(requests.c - 1) as B_2).b.resumeWith(Result.success(Unit))
    }

    /** BringIntoViewRequestPriorityQueue: [b] its vector of requests. */
    class RequestQueue {
        @JvmField val b = F0.d_2<B_2>(arrayOfNulls(16))
    }
}
