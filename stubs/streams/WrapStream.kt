// Stand-in for io.reactivex.rxjava3.core.Observable.wrap under the renamed name streams.wrapStream.
package streams

import io.reactivex.rxjava3.core.ObservableSource

/** [source] as a stream (Observable.wrap). */
fun <T : Any> wrapStream(source: ObservableSource<T>): Hb.e_2<T> = Hb.e_2(source)
