// Stand-in for io.reactivex.functions.Predicate (RxJava 2) under the ProGuard name h.c.y.j_2: b is test.
package h.c.y

interface j_2<T : Any> : io.reactivex.functions.Predicate<T> {
    fun b(t: T): Boolean

    override fun test(t: T): Boolean = b(t)
}
