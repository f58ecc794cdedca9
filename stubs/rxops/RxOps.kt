// Stand-in for RxJava 3's internal Observable operators under the renamed names rxops.* (a wrapped source, doOnLifecycle, empty).
package rxops

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import reactive.Stream

/** A stream that hands each observer on to its source. */
open class SourceOp(private val source: ObservableSource<*>) : Stream() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        (source as ObservableSource<Any>).subscribe(observer)
    }
}

/** Observable.doOnLifecycle(onSubscribe, onDispose) over the source. */
class DoOnOp(source: ObservableSource<*>, onSubscribe: Consumer<in Disposable>, onDispose: Action) :
    SourceOp(Observable.wrap(source).doOnLifecycle(onSubscribe, onDispose))

/** Completes at once without items. */
class EmptyOp private constructor() : Stream() {
    override fun subscribeActual(observer: Observer<in Any>) {
        EmptyDisposable.complete(observer)
    }

    companion object {
        @JvmField
        val instance = EmptyOp()
    }
}
