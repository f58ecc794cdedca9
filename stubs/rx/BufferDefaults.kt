// Stand-in for io.reactivex.rxjava3.core.Observable.bufferSize() under the renamed name rx.BufferDefaults.
package rx

import io.reactivex.rxjava3.core.Observable

object BufferDefaults {
    @JvmStatic
    val bufferSize: Int
        get() = Observable.bufferSize()
}
