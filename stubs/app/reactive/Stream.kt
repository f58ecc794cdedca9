// Stand-in for io.reactivex.rxjava3.core.Observable under the renamed name app.reactive.Stream (just, combineLatest).
package app.reactive

typealias Stream<T> = io.reactivex.rxjava3.core.Observable<T>
