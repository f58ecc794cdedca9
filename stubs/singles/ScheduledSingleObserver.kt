// Stand-in for RxJava 3's Single observeOn observer under the renamed name singles.ScheduledSingleObserver:
// the success or error is handed on to the downstream observer on the scheduler.
package singles

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class ScheduledSingleObserver<T : Any>(
    private val downstream: SingleObserver<in T>,
    private val scheduler: Scheduler
) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onSuccess(t: T) {
        scheduler.scheduleDirect { downstream.onSuccess(t) }
    }

    override fun onError(e: Throwable) {
        scheduler.scheduleDirect { downstream.onError(e) }
    }
}
