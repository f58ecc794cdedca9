// Stand-in for io.reactivex.rxjava3.functions.Function (apply over nullable values) under the renamed name rx.Mapper.
package rx

interface Mapper {
    fun apply(s: Any?): Any?
}
