// Stand-in for the Firebase runnable that delivers a queued result under the renamed name app.runnables.TaskRunnable (the int is R8's kind).
package app.runnables

import app.repository.ResultPayload
import app.session.SessionHolder

class TaskRunnable(private val holder: SessionHolder, private val result: ResultPayload, kind: Int) : Runnable {
    override fun run() = holder.deliver(result)
}
