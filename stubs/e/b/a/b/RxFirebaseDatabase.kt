// Stand-in for RxFirebase's RxFirebaseDatabase (RxJava 2) under the older generation's ProGuard name e.b.a.b.RxFirebaseDatabase:
// hands on to com.pritenor.rxfirebase2.database.RxFirebaseDatabase, with the snapshots as e.f.e.m.DataSnapshot.
package e.b.a.b

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import e.f.e.m.DataSnapshot

object RxFirebaseDatabase {
    /** Every value the location takes, until disposed. */
    @JvmStatic
    fun dataChanges(query: Query): Changes<DataSnapshot> =
        Changes(com.pritenor.rxfirebase2.database.RxFirebaseDatabase.dataChanges(query).map { it as DataSnapshot })

    /** The location's value, once. */
    @JvmStatic
    fun data(query: Query): h.c.q<DataSnapshot> =
        h.c.q(com.pritenor.rxfirebase2.database.RxFirebaseDatabase.data(query).map { it as DataSnapshot })

    @JvmStatic
    fun removeValue(ref: DatabaseReference): h.c.a = h.c.a(com.pritenor.rxfirebase2.database.RxFirebaseDatabase.removeValue(ref))

    /** A changes stream, with RxJava 2's filter under its ProGuard name H. */
    class Changes<T : Any>(private val source: io.reactivex.Observable<T>) : io.reactivex.Observable<T>() {
        override fun subscribeActual(observer: io.reactivex.Observer<in T>) = source.subscribe(observer)

        fun H(predicate: io.reactivex.functions.Predicate<in T>): io.reactivex.Observable<T> = filter(predicate)
    }
}
