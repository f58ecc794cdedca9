// Stand-in for RxJava 3's observeOn observer under the renamed name operators.ScheduledObserver:
// every signal is handed on to the downstream observer through the worker, in order.
package operators

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

class ScheduledObserver(
    private val downstream: Observer<Any>,
    private val worker: Scheduler.Worker,
    val bufferSize: Int
) : Observer<Any>, Disposable {
    @Volatile
    private var upstream: Disposable? = null
    @Volatile
    private var disposed = false

    override fun onSubscribe(d: Disposable) {
        upstream = d
        downstream.onSubscribe(this)
    }

    override fun onNext(t: Any) = deliver { downstream.onNext(t) }

    override fun onError(e: Throwable) = deliver { downstream.onError(e) }

    override fun onComplete() = deliver { downstream.onComplete() }

    private fun deliver(signal: () -> Unit) {
        if (!disposed) worker.schedule { if (!disposed) signal() }
    }

    override fun dispose() {
        disposed = true
        upstream?.dispose()
        worker.dispose()
    }

    override fun isDisposed() = disposed
}
