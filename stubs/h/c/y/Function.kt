// Stand-in for io.reactivex.functions.Function (RxJava 2) under the older generation's name h.c.y.Function.
package h.c.y

typealias Function<T, R> = io.reactivex.functions.Function<T, R>
