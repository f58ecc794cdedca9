// Stand-in for io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver under the renamed name singles.SingleCallbackObserver: hands on to the real one.
package singles

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

@Suppress("UNCHECKED_CAST")
class SingleCallbackObserver(
    onSuccess: Consumer<*>,
    onError: Consumer<in Throwable>,
    private val real: ConsumerSingleObserver<Any> = ConsumerSingleObserver(onSuccess as Consumer<Any>, onError)
) : SingleObserver<Any> by real, Disposable by real
