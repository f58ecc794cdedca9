package app.bringintoview

// Holds the requester nodes registered with this requester.
class BringIntoViewRequesterRegistry {
    val requesters = F0.d_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /**
     * Requesters are asked one at a time, in the order they sit in the registry.
     */
    suspend fun bringIntoView(targetBounds: W0.c?) {
        // Ask each registered requester to bring the provided bounds into view.
        val ev = requesters
        val n = ev.c
        // With no registered requester the bounds are dropped and nothing is asked.
        if (n <= 0) return
        val content = ev.a
        for (i in 0 until n) {
            val node = content[i] as BringIntoViewRequesterNode?
            rd.g0(node, targetBounds)
        }
    }
}
