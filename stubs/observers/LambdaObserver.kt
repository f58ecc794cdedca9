// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under the renamed name observers.LambdaObserver
// (no onSubscribe callback; items of any type): hands on to the real one.
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

@Suppress("UNCHECKED_CAST")
class LambdaObserver(
    onNext: Consumer<*>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
    private val real: io.reactivex.rxjava3.internal.observers.LambdaObserver<Any> =
        io.reactivex.rxjava3.internal.observers.LambdaObserver(onNext as Consumer<Any>, onError, onComplete, Functions.emptyConsumer())
) : Observer<Any> by real, Disposable by real
