// Stand-in for RxJavaPlugins.onAssembly under the renamed name rxplugins.Assembly: the assembly hook over a new source.
package rxplugins

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import rxops.SourceOp

object Assembly {
    @JvmStatic
    fun onAssembly(source: Single<*>): SourceOp = SourceOp(RxJavaPlugins.onAssembly(source).toObservable())

    @JvmStatic
    fun onAssembly(source: ObservableSource<*>): SourceOp = SourceOp(RxJavaPlugins.onAssembly(Observable.wrap(source)))
}
