// Stand-in for RxJava 3's internal Functions helpers under the renamed name functionutil.Functions.
package functionutil

import io.reactivex.rxjava3.functions.Action

object Functions {
    @JvmField
    val EMPTY_ACTION: Action = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
}
