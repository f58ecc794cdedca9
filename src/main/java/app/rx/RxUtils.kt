package app.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers the repositories' streams run on. */
object RxUtils {
    private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    /** Subscribes on the io scheduler and delivers the items on the main thread. */
    fun <T : Any> applySchedulers(source: Observable<T>): Hb.e_2<T> =
        Hb.e_2(source.subscribeOn(Schedulers.io()).observeOn(mainThread))
}
