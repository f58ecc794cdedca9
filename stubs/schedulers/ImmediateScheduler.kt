// Stand-in for RxJava 3's ImmediateThinScheduler under the renamed name schedulers.ImmediateScheduler: runs work at once on the calling thread.
package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class ImmediateScheduler : Scheduler() {
    override fun createWorker(): Worker = Schedulers.trampoline().createWorker()
}
