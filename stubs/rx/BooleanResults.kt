// Stand-in for io.reactivex.rxjava3.core.Single under the renamed name rx.BooleanResults.
package rx

typealias BooleanResults = io.reactivex.rxjava3.core.Single<*>
