// Stand-in for a scheduled runnable under the R8 name vb.j0_2 (low-confidence package): b is its cancelled flag, which
// app.repository.SearchAgentAdapter's scheduled-task kind sets before cancelling the future; a cancelled run does nothing.
package vb

class j0_2(private val body: Runnable) : Runnable {
    @Volatile @JvmField var b = false

    override fun run() {
        if (!b) body.run()
    }
}
