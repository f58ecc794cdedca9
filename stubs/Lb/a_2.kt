// Stand-in for RxJava's DisposableHelper under the R8 name Lb.a_2: c disposes a subscription.
package Lb

import io.reactivex.rxjava3.disposables.Disposable

object a_2 {
    @JvmStatic fun c(disposable: Disposable): Boolean {
        disposable.dispose()
        return true
    }
}
