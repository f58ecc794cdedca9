// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under the renamed name schedulers.Schedulers.
package schedulers

object Schedulers {
    /** Schedulers.computation(). */
    val computation: io.reactivex.rxjava3.core.Scheduler get() = io.reactivex.rxjava3.schedulers.Schedulers.computation()
}
