// Stand-in for RxJava 3's ObservableRange as R8 specialized it for RetryWithDelay (Observable.range(1, 3): the attempt
// numbers) under the renamed name operators.ValueOperator.
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ValueOperator : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) = Observable.range(1, 3).subscribe(observer)
}
