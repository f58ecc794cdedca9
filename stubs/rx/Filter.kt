// Stand-in for io.reactivex.rxjava3.functions.Predicate under the renamed name rx.Filter (withAction hands it to Observable.filter).
package rx

interface Filter {
    fun test(t: Any?): Boolean
}
