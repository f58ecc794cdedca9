package sources

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/** A Single that runs [source] on each subscription (Single.create). */
class LazySourceRef(private val source: Hb.o<Any>, private val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.create(source).subscribe(observer)
    }
}
