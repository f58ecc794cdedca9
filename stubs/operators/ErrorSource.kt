// Stand-in for RxJava 3's ObservableError (Observable.error(supplier)) under the renamed name operators.ErrorSource;
// kind is R8's case number of the merged class (1: the error source).
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Supplier

class ErrorSource(private val error: Supplier<out Throwable>, private val kind: Int) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) = Observable.error<Any>(error).subscribe(observer)
}
