// Stand-in for io.reactivex.rxjava3.core.Observable.filter under the renamed name rx.withAction (over an rx.Filter).
package rx

import io.reactivex.rxjava3.core.Observable

@Suppress("UNCHECKED_CAST")
fun Observable<*>.withAction(filter: Filter): Observable<*> = (this as Observable<Any>).filter { filter.test(it) }
