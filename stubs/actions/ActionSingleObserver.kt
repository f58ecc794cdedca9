// Stand-in for the observer of RxJava 3's Single filter step under the renamed name actions.ActionSingleObserver:
// hands a success on to the downstream observer only while the predicate holds; errors always pass.
package actions

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import rx.Filter

class ActionSingleObserver<T : Any>(
    private val downstream: SingleObserver<in T>,
    private val predicate: Filter
) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onSuccess(t: T) {
        val pass = try {
            predicate.test(t)
        } catch (e: Throwable) {
            downstream.onError(e)
            return
        }
        if (pass) downstream.onSuccess(t)
    }

    override fun onError(e: Throwable) = downstream.onError(e)
}
