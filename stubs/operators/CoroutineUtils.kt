// Stand-in for RxJava 3's ObservableTimer (Observable.timer(delay, unit, scheduler)) under the renamed name
// operators.CoroutineUtils.
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.TimeUnit

class CoroutineUtils(
    private val delay: Long,
    private val unit: TimeUnit,
    private val scheduler: io.reactivex.rxjava3.core.Scheduler,
) : Observable<Long>() {
    override fun subscribeActual(observer: Observer<in Long>) = Observable.timer(delay, unit, scheduler).subscribe(observer)
}
