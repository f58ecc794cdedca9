// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver under the renamed name observers.LambdaObserver (no onSubscribe callback): hands on to the real one.
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class LambdaObserver<T : Any>(
    onNext: Consumer<in T>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
    private val real: io.reactivex.rxjava3.internal.observers.LambdaObserver<T> =
        io.reactivex.rxjava3.internal.observers.LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer())
) : Observer<T> by real, Disposable by real
