package app.bringintoview

// Node that registers itself in the registry of its requester.
class BringIntoViewRequesterNode : Q0.o() {
    var requester: BringIntoViewRequesterRegistry? = null

    override fun o0(): Boolean = false

    override fun r0() {
        // Install ourselves into the registry again
        val req = requester
        // Removing before adding keeps this node registered at most once, even if r0 runs
        // repeatedly.
        req?.requesters?.n(this)
        req?.requesters?.b(this)
        requester = req
    }

    override fun s0() {
        val req = requester
        // After this the registry no longer asks this node.
        req?.requesters?.n(this)
    }
}
