// Stand-in for io.reactivex.functions.Predicate (RxJava 2) under the older generation's name h.c.y.Predicate.
package h.c.y

typealias Predicate<T> = io.reactivex.functions.Predicate<T>
