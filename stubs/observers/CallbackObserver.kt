// Stand-in for io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver under the renamed name observers.CallbackObserver (the Int is R8's constructor marker): hands on to the real one.
package observers

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

@Suppress("UNCHECKED_CAST")
class CallbackObserver(
    onSuccess: Consumer<*>,
    onError: Consumer<in Throwable>,
    @Suppress("UNUSED_PARAMETER") marker: Int,
    private val real: ConsumerSingleObserver<Any> = ConsumerSingleObserver(onSuccess as Consumer<Any>, onError)
) : SingleObserver<Any> by real, Disposable by real
