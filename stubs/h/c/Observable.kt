// Stand-in for io.reactivex.Observable (RxJava 2) under the older generation's name h.c.Observable.
package h.c

typealias Observable<T> = io.reactivex.Observable<T>
