// Stand-in for an io.reactivex.rxjava3 Observable operator under the renamed name app.rx.FlowableSource: it passes the source's items through unchanged (the int is R8's operator kind).
package app.rx

import io.reactivex.rxjava3.core.ObservableSource

class FlowableSource<T : Any>(source: ObservableSource<T>, kind: Int) : Hb.e_2<T>(source)
