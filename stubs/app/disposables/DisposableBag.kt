// Stand-in for RxJava 3's CompositeDisposable under the renamed name app.disposables.DisposableBag.
package app.disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DisposableBag(kind: Int) {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    fun clear() = disposables.clear()
}
