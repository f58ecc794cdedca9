// Stand-in for io.reactivex.rxjava3.core.Observable under the renamed name rx.AppScope (withAction = filter).
package rx

import io.reactivex.rxjava3.core.Observable

typealias AppScope = Observable<*>

@Suppress("UNCHECKED_CAST")
fun AppScope.withAction(filter: Filter): AppScope = (this as Observable<Any>).filter { filter.test(it) }
